/*
 * Covers the replenishment module against the backend stub: order meetings, their products,
 * ordering, the order list, submission, statistics, search and filter. Each test resets the server
 * store and then enters through the replenish service interface, as the rest of the program does,
 * rather than launching a screen directly. The ordering steps use real row views, so a list is
 * measured and laid out before its fields are typed into. Typing uses focus changes, because the
 * screens save a quantity only when its field loses focus. Results are checked in the server's
 * order line and order tables as well as on screen.
 */
package com.jalvito.replenish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvito.replenish.activity.OrderGoodActivity;
import com.jalvito.replenish.activity.PurchasActivity;
import com.jalvito.replenish.activity.ReplenishCommodityAct;
import com.jalvito.replenish.activity.ReplenishHomeActivity;
import com.jalvito.replenish.activity.StatisDetailActivity;
import com.jalvito.servicelib.module.ReplenishModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Call;
import com.jalvito.stub.server.Reply;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import refresh.AutoLoadRefreshLayout;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Replenishment: the order meetings opened through the replenish service, the meeting's products,
 * ordering a product, the order list, its submission and the statistics, the search, the filter and
 * the meeting's terms.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplenishTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start();
        server.reset();
        // The device starts signed out; openMeeting signs in, so every test enters through the
        // same path.
        device = new Device();
    }

    /** Signs in as the seeded store manager, opens the order meetings as the service does and picks the first. */
    private void openMeeting() {
        device.signIn("20001");
        // The module's service interface starts the meetings home screen as other modules do; the
        // settle lets its list load before the class check.
        new ReplenishModule().getServiceInterface().startReplenishHomeActivity("1");
        device.settle();
        assertEquals(ReplenishHomeActivity.class, device.current().getClass());
        device.item("lv_rh", 0);
        assertEquals(OrderGoodActivity.class, device.current().getClass());
    }

    private int rows(String listId) {
        RecyclerView list = device.find(listId, RecyclerView.class);
        // Counts the adapter's items, so rows not yet bound to views still count.
        return list.getAdapter().getItemCount();
    }

    private List<Map<String, Object>> lines() {
        // The server's order lines table, where each ordered product and quantity is written.
        return server.store().table("orderLines");
    }

    /** Types into the field and leaves it, as the order screens keep a quantity on focus loss. */
    private void typeAndLeave(String field, String text) {
        EditText edit = device.find(field, EditText.class);
        // Focus first, then text, then clearing focus: the clear triggers the screen's save on
        // focus loss, and without it nothing is written.
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
        device.settle();
    }

    private void layOut(String listId) {
        RecyclerView list = device.find(listId, RecyclerView.class);
        // Gives the list a real width of 1080 px and up to 20,000 px of height, then lays it out,
        // so its rows are bound to views that can be found and typed into.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** On the product's order entry: orders this quantity of its first colour and size. */
    private void order(String quantity) {
        // The quantity field lives inside a row of the product's colour and size list, which
        // exists only after layout.
        layOut("rv_rg_recyclerview");
        typeAndLeave("et_content_dinggou", quantity);
        device.click("tv_rc_dinggou");
    }

    @Test
    public void orderLineIsDeletedAndTheOrderCancelled() {
        openMeeting();
        device.item("reserver_recycleview", 0);
        // Two products ordered with quantities 2 and 4 give two order lines.
        order("2");
        device.item("reserver_recycleview", 1);
        order("4");
        assertEquals(2, lines().size());
        device.click("rb_indent").click("tv_ordermain_bianji");
        layOut("indent_recycleview");
        // In edit mode the first line's delete asks for confirmation, and confirming removes one
        // of the two lines from the server.
        device.click("tv_indent_delete").click("确定");
        assertEquals(1, lines().size());
        device.click("tv_ordermain_bianji").click("tv_indent_quxiao");
        // Cancelling from edit mode marks the replenish order cancelled on the server.
        assertEquals("cancelled", server.store().table("replenishOrders").get(0).get("status"));
    }

    @Test
    public void failedLoadMoreIsFetchedAgain() {
        openMeeting();
        String path = "/oto-api/oto/syt/cr/selectproduct";
        // Keeps the real product handler so it can be restored after a failure is forced on the
        // same path.
        Function<Call, Object> products = server.handler(path);
        server.route(path, call -> Reply.fail("网络繁忙"));
        AutoLoadRefreshLayout more = (AutoLoadRefreshLayout) device.find("auto_reserver");
        // This load-more meets the failing route, so no second page arrives.
        more.startLoadMore();
        device.settle();
        server.route(path, products);
        more.startLoadMore();
        device.settle();
        // With the handler restored, load-more fetches the failed page again: 20 from the first
        // page plus the remaining 2 make 22.
        assertEquals(22, rows("reserver_recycleview"));
    }

    @Test
    public void scannedCodeFindsItsProduct() {
        openMeeting();
        // the scan icon opens the scanner; the code read is searched at once
        device.click("common_img_search").scan("R4002");
        assertTrue(device.text().contains("春款卫衣"));
        // The search results frame holds its own list with the same id as the main list, so the
        // lookup is scoped to that frame.
        RecyclerView found = (RecyclerView) device.find("fl_order_search").findViewById(R.id.reserver_recycleview);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void serviceOpensMeetingsAndItsProducts() {
        openMeeting();
        assertTrue(device.text().contains("春季订货会"));
        assertTrue(device.text().contains("春款风衣"));
        // 22 products: the first page holds 20
        assertEquals(20, rows("reserver_recycleview"));
        // The main page button opens the purchase screen, which shows the meeting's terms.
        device.click("tv_ordermain_zhuye");
        assertEquals(PurchasActivity.class, device.current().getClass());
        assertTrue(device.text().contains("2030-12-31"));
    }

    @Test
    public void orderedQuantityIsSubmittedAndCounted() {
        openMeeting();
        device.item("reserver_recycleview", 0);
        assertEquals(ReplenishCommodityAct.class, device.current().getClass());
        assertTrue(device.text().contains("春款风衣"));
        // nothing typed: nothing is ordered
        device.click("tv_rc_dinggou");
        assertTrue(lines().isEmpty());
        // Ordering 3 returns to the meeting screen and writes one line whose quantity is 3.
        order("3");
        assertEquals(OrderGoodActivity.class, device.current().getClass());
        assertEquals(1, lines().size());
        // Compared as text, because the stored quantity may be numeric.
        assertEquals("3", Store.text(lines().get(0).get("orderNum")));

        // the order list: the line's quantity changed, then the order submitted
        device.click("rb_indent");
        assertTrue(device.text().contains("春款风衣"));
        device.click("tv_ordermain_bianji");
        layOut("indent_recycleview");
        // Editing the quantity in the order list saves on focus loss, replacing 3 with 5 on the
        // server.
        typeAndLeave("et_indent_num", "5");
        assertEquals("5", Store.text(lines().get(0).get("orderNum")));
        // Leaving edit mode first, then submitting, sets the order's status to submitted.
        device.click("tv_ordermain_bianji").click("tv_indent_tijiao");
        assertEquals("submitted", server.store().table("replenishOrders").get(0).get("status"));

        // the statistics count it once (5 at ¥100), and its detail shows the line
        device.click("rb_statis");
        // The shown text is the failure message, so a wrong total prints the whole screen.
        assertTrue(device.text(), device.text().contains("DH") && device.text().contains("合计500.00元"));
        // The first statistics row opens its detail, which lists the line as x5 and an amount of
        // ¥500.00.
        device.item("recyclerview_statis", 0);
        assertEquals(StatisDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("x5") && device.text().contains("金额:¥500.00"));
    }

    @Test
    public void searchAndFilterNarrowTheProducts() {
        openMeeting();
        device.click("common_text_search");
        device.type("search_input_text", "卫衣");
        // Sends the keyboard's search action, which is what starts the search; typing alone does
        // not.
        device.find("search_input_text", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        assertTrue(device.text().contains("春款卫衣"));
        RecyclerView found = (RecyclerView) device.find("fl_order_search").findViewById(R.id.reserver_recycleview);
        assertEquals(1, found.getAdapter().getItemCount());
        // Closes the search so the filter works on the main product list.
        device.click("cancel_button");
        // the filter: products of 2017 only
        device.click("tv_ordermain_shaixuan").click("2017年").click("tv_order_sure");
        // After the filter, 11 of the 22 products remain.
        assertEquals(11, rows("reserver_recycleview"));
    }
}
