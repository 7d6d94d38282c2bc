/*
 * Tests the delivery-note and return-note screens reached from the me page, against the stub. A
 * test opens a list with open(), then reaches a named tab's list through tab(), which searches the
 * current activity's fragments by fragmentName; rows are read as text through Screen. Actions such
 * as shipping, adding a return address or confirming receipt are checked in three ways: the toast,
 * the page that opens, and the field the stub's store holds afterwards. Tests that need other data
 * change store rows before calling open(). setUp replaces the Device and resets the stub before
 * each test.
 */
package com.jalvito.ordermanager;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryDetailActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryListActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliverySearchActivity;
import com.jalvito.ordermanager.module.delivery.activity.FillDeliveryMsgActivity;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragment;
import com.jalvito.ordermanager.module.refund.activity.RefundDetailActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundListActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundSearchActivity;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragment;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Deliveries and return notes, from the me page's menu: lists in tabs, search, detail, shipping with
 * the return-address check, adding the address, and receiving returned goods.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRefundTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // start() then reset() before every test, so store changes one test makes don't reach the
        // next.
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    /** Signs in as the store manager of shop 1 and opens the menu item at this tab. */
    private void open(String menu, int tab) {
        device.signIn("20001").click("rb_main_me");
        Screen.tap(device, menu);
        // Jumps to the tab page without the scroll animation (false); settle then lets the tab's
        // list load before its rows are read.
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(tab, false);
        device.settle();
    }

    /** The list of the tab with this name. */
    private ListView tab(String name) {
        // Only fragments held by the activity's support FragmentManager are searched, so a tab
        // whose page hasn't been created yet isn't found and ends in the AssertionError below.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            // Both list fragment types carry a fragmentName; any other fragment yields null and
            // never matches, because name.equals(null) is false.
            String fragmentName = f instanceof DeliveryListFragment ? ((DeliveryListFragment) f).fragmentName
                    : f instanceof RefundListFragment ? ((RefundListFragment) f).fragmentName : null;
            if (name.equals(fragmentName)) {
                // The tab's rows live in the ListView inside its PullToRefreshListView.
                return ((PullToRefreshListView) f.getView().findViewById(R.id.PTRLV_orderDetail)).getRefreshableView();
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private String field(String table, String key, Object id, String field) {
        // Reads one field of the row matched by key and id as text through Store.text, so numbers
        // compare as strings such as "2".
        return Store.text(server.store().find(table, key, id).get(field));
    }

    private void search(String id, String keyword) {
        device.type(id, keyword);
        // Typing alone doesn't search; the search runs on the keyboard's search action, and settle
        // waits for the result.
        device.find(id, EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
    }

    @Test
    public void deliveryListShowsTabs() {
        open("发货单", 0);
        assertEquals(DeliveryListActivity.class, device.current().getClass());
        // The header counts the shown tab, here 全部 with its 3 notes.
        assertEquals("共3单", device.find("tv_order_count", TextView.class).getText().toString());
        List<String> rows = Screen.rows(tab("全部"));
        assertTrue(rows.get(0), rows.get(0).contains("发货单号：D100000601") && rows.get(0).contains("待发货")
                && rows.get(0).contains("共2件衣服，合计￥318.00"));
        // Page 2 is the 已发货 tab, which holds one note, D100000602.
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(2, false);
        device.settle();
        assertEquals(1, Screen.rows(tab("已发货")).size());
        assertTrue(Screen.rows(tab("已发货")).get(0).contains("D100000602"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deliveryRowShowsDecimalPoints() {
        // Sets the first product of note 601 to the points value "120.00" before the list loads;
        // its row must then show 120 points plus the money price.
        Map<String, Object> prod = ((List<Map<String, Object>>) server.store().find("deliveries", "delivId", 601).get("prodList")).get(0);
        prod.put("unitDiscountVal1", "120.00");
        open("发货单", 0);
        String row = Screen.rows(tab("全部")).get(0);
        assertTrue(row, row.contains("120积分  +  ￥159.00"));
    }

    @Test
    public void deliverySearchOpensTheDetail() {
        open("发货单", 0);
        Screen.tap(device, "order_search");
        assertEquals(DeliverySearchActivity.class, device.current().getClass());
        // An exact note number must yield one row, and that row opens the note's detail.
        search("et_orderSearchInput", "D100000602");
        ListView found = Screen.list(device, "PTRLV_orderSearch");
        assertEquals(1, Screen.rows(found).size());
        assertTrue(Screen.rows(found).get(0).contains("发货单号："));
        Screen.item(device, found, 0);
        assertEquals(DeliveryDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("顺丰速运"));
        assertTrue(device.text().contains("SF1000000602"));
    }

    @Test
    public void shipAfterTheReturnAddressCheck() {
        // Page 1 is the 待发货 tab; its first row is opened.
        open("发货单", 1);
        Screen.item(device, tab("待发货"), 0);
        assertEquals(DeliveryDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("周末也可送货"));
        assertTrue(device.text().contains("上海市黄浦区淮海中路200号"));
        device.click("tv_delivery_comfirm");
        assertEquals(FillDeliveryMsgActivity.class, device.current().getClass());
        // Saving checks the courier first and then the tracking number, each with its own toast,
        // so they are filled in that order.
        device.click("include_save_button");
        assertEquals("请选择快递公司", device.toast());
        device.click("tv_express_name").click("中通快递");
        device.click("include_save_button");
        assertEquals("请输入快递单号", device.toast());
        // Weight and fee are typed too, but only courier and number are checked as required above.
        device.type("et_express_number", "ZT2000000601").type("et_express_weight", "1.2").type("et_express_fee", "10");
        device.click("include_save_button");
        assertEquals("发货成功", device.toast());
        assertEquals(DeliveryDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("ZT2000000601"));
        assertEquals("已发货", device.find("tv_delivery_status", TextView.class).getText().toString());
        // The note's stored status becomes "2" while the page updates in place.
        assertEquals("2", field("deliveries", "delivId", 601, "status"));
        device.back();
        // the list reloads on the shipping's notice
        assertEquals(0, Screen.rows(tab("待发货")).size());
    }

    @Test
    public void shownTabKeepsItsCountWhenAnotherTabEmpties() {
        // Starts on 全部 and ships its first row, the pending note.
        open("发货单", 0);
        Screen.item(device, tab("全部"), 0);
        device.click("tv_delivery_comfirm").click("tv_express_name").click("中通快递");
        device.type("et_express_number", "ZT2000000601").click("include_save_button");
        assertEquals("发货成功", device.toast());
        device.back();
        assertEquals(0, Screen.rows(tab("待发货")).size());
        // The header still counts the 3 notes of the shown 全部 tab after the 待发货 tab has emptied.
        assertEquals("共3单", device.find("tv_order_count", TextView.class).getText().toString());
    }

    @Test
    public void missingReturnAddressIsAddedFirst() {
        // Removes shop 1's warehouses, so the shipping check finds no return address and offers to
        // set one.
        server.store().delete("warehouses", "disId", 1);
        open("发货单", 1);
        Screen.item(device, tab("待发货"), 0);
        device.click("tv_delivery_comfirm");
        assertTrue(device.text().contains("还没有退货地址"));
        device.click("去设置");
        assertEquals(AddWareHouseAddressActivity.class, device.current().getClass());
        // Saving checks the warehouse name first and the area later, so name, contact and phone
        // are typed before the second attempt.
        device.click("include_save_button");
        assertEquals("请输入仓库名称", device.toast());
        device.type("tv_warehouse_name", "南京西路新仓").type("tv_express_name", "张店长").type("tv_express_phone", "13800000003");
        device.click("include_save_button");
        assertEquals("请选择所在地区", device.toast());
        // The area is picked in three levels, province, city and district, and the field shows
        // them joined by spaces.
        device.click("tv_express_area").click("上海市").click("上海市").click("静安区");
        assertEquals("上海市 上海市 静安区", device.find("tv_express_area", TextView.class).getText().toString());
        device.type("tv_express_address", "南京西路120号").click("include_save_button");
        assertEquals("退货地址已保存", device.toast());
        Map<String, Object> saved = server.store().find("warehouses", "warehouseName", "南京西路新仓");
        // The new warehouse belongs to shop 1 and stores the county id of the picked district,
        // 310106.
        assertEquals("1", Store.text(saved.get("disId")));
        assertEquals("310106", Store.text(saved.get("countyId")));
        // After saving, the app returns to the detail, where shipping now opens the form.
        assertEquals(DeliveryDetailActivity.class, device.current().getClass());
        device.click("tv_delivery_comfirm");
        assertEquals(FillDeliveryMsgActivity.class, device.current().getClass());
    }

    @Test
    public void refundListShowsTabs() {
        open("退货退款单", 0);
        assertEquals(RefundListActivity.class, device.current().getClass());
        // 全部 holds all 3 return notes; page 1, 退货中, holds 2, led by R100000701.
        assertEquals(3, Screen.rows(tab("全部")).size());
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(1, false);
        device.settle();
        List<String> returning = Screen.rows(tab("退货中"));
        assertEquals(2, returning.size());
        assertTrue(returning.get(0), returning.get(0).contains("退货单号：R100000701") && returning.get(0).contains("退货中"));
    }

    @Test
    public void refundSearchOpensTheDetail() {
        open("退货退款单", 0);
        Screen.tap(device, "order_search");
        assertEquals(RefundSearchActivity.class, device.current().getClass());
        // Search by exact number gives one row, whose detail shows the refunded state and the
        // source number.
        search("et_orderSearchInput", "R100000702");
        ListView found = Screen.list(device, "PTRLV_orderSearch");
        assertEquals(1, Screen.rows(found).size());
        Screen.item(device, found, 0);
        assertEquals(RefundDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("已退款"));
        assertTrue(device.text().contains("T100000702"));
    }

    @Test
    public void onlyTheReceivingShopConfirmsReturnedGoods() {
        open("退货退款单", 1);
        Screen.item(device, tab("退货中"), 0);
        assertEquals(RefundDetailActivity.class, device.current().getClass());
        // Confirming the first returning note, 701, succeeds and stores status "3".
        device.click("tv_receive_comfirm");
        assertEquals("已确认收货", device.toast());
        assertEquals("已退款", device.find("tv_refund_status", TextView.class).getText().toString());
        assertEquals("3", field("rejects", "rejectId", 701, "status"));
        // the note this shop sent: the other shop receives the goods
        device.back();
        // With 701 gone from 退货中, the first row is now 703; confirming it is refused by toast and
        // its stored status stays "1".
        Screen.item(device, tab("退货中"), 0);
        assertTrue(device.text().contains("R100000703"));
        device.click("tv_receive_comfirm");
        assertEquals("只有收货的门店可以确认收货", device.toast());
        assertEquals("1", field("rejects", "rejectId", 703, "status"));
    }
}
