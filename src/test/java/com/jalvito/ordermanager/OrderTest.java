/*
 * Tests the order screens against the stub: the list in its nine status tabs, search, the detail
 * with accept, cancel, pickup reminder and item receipt, remark, write-off by scan, exchange and
 * return, plus a route and the module's launcher. Most tests sign in, open the list at a tab with
 * openList, open a row with openOrder and act on the detail. They then check the toast, the page
 * on top and the order's fields in the stub's store through order() and status(). Staff 20001 and
 * 30001 are compared where one of them may act and the other may not. To show that nothing was
 * sent, a test counts one request path in server.paths() before and after the action.
 */
package com.jalvito.ordermanager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.ordermanager.module.entrance.OrderMainActivity;
import com.jalvito.ordermanager.module.order.activity.ExchangeRecordActivity;
import com.jalvito.ordermanager.module.order.activity.OrderDetailActivity;
import com.jalvito.ordermanager.module.order.activity.OrderExchangeActivity;
import com.jalvito.ordermanager.module.order.activity.OrderHeXiaoActivity;
import com.jalvito.ordermanager.module.order.activity.OrderListActivity;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.order.activity.OrderReturnActivity;
import com.jalvito.ordermanager.module.order.activity.OrderSearchActivity;
import com.jalvito.ordermanager.module.order.activity.SearchCommodityActivity;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragment;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Orders, from the me page's menu (and the routes the program registers): the list in its status
 * tabs, search, detail with its actions, remark, write-off, exchange, return and the module's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Tab names in page order; openList turns a name into the ViewPager index by its position
     * here, so the array must follow the pages, e.g. 待取货 at index 4.
     */
    private static final String[] TABS = {"全部", "待付款", "待审核", "备货中", "待取货", "已取货", "已完成", "已关闭", "退货中"};
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    private Map<String, Object> order(String number) {
        // Looks the row up by its order number, eoMainNum.
        return server.store().find("orders", "eoMainNum", number);
    }

    private String status(String number) {
        // Status as text, so assertions compare strings such as "3".
        return Store.text(order(number).get("status"));
    }

    /** Signs in and opens the order list from the me page's menu, at this tab. */
    private void openList(String user, String tab) {
        device.signIn(user).click("rb_main_me");
        Screen.tap(device, "订单");
        assertEquals(OrderListActivity.class, device.current().getClass());
        int index = java.util.Arrays.asList(TABS).indexOf(tab);
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(index, false);
        device.settle();
    }

    /** The list of the tab with this name. */
    private ListView tab(String name) {
        // Casts the current activity to OrderListActivity, so it works only while the list is on
        // top.
        for (Fragment fragment : ((OrderListActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && name.equals(((OrderListFragment) fragment).fragmentName)) {
                return ((PullToRefreshListView) fragment.getView().findViewById(R.id.PTRLV_orderDetail)).getRefreshableView();
            }
        }
        // Reached when no created fragment carries that name, for example a page not yet opened.
        throw new AssertionError("no tab " + name);
    }

    /** Opens the order at this row of the tab. */
    private void openOrder(String tab, int row) {
        Screen.item(device, tab(tab), row);
        // Fails here when the row doesn't open the detail.
        assertEquals(OrderDetailActivity.class, device.current().getClass());
    }

    @Test
    public void listShowsTabsWithTheirOrders() {
        openList("20001", "全部");
        // 全部 counts all 12 orders; after moving to page 4 the header shows the 4 of 待取货.
        assertEquals("共12单", device.find("tv_order_count", android.widget.TextView.class).getText().toString());
        List<String> all = Screen.rows(tab("全部"));
        assertEquals(12, all.size());
        assertTrue(all.get(0), all.get(0).contains("订单号：E100000101") && all.get(0).contains("待审核"));
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(4, false);
        device.settle();
        List<String> toTake = Screen.rows(tab("待取货"));
        assertEquals(4, toTake.size());
        // The third 待取货 row is a mailed order whose 239.00 total includes 10.00 of freight.
        assertTrue(toTake.get(2), toTake.get(2).contains("待取货(邮递)") && toTake.get(2).contains("合计￥239.00(含运费:￥10.00)"));
        assertEquals("共4单", device.find("tv_order_count", android.widget.TextView.class).getText().toString());
    }

    @Test
    public void acceptedOrderMovesToTheNextTab() {
        openList("20001", "待审核");
        assertEquals(2, Screen.rows(tab("待审核")).size());
        openOrder("待审核", 0);
        assertTrue(device.text().contains("买家留言：请尽快发货"));
        // Accepting sets the stored status to "3", shows 备货中 and removes the accept button, so
        // find returns null for it.
        device.click("接单");
        assertEquals("接单成功", device.toast());
        assertEquals("3", status("E100000101"));
        assertTrue(device.text().contains("备货中"));
        assertNull(device.find("tv_order_accept"));
        device.back();
        // the tab it left reloads; the next tab shows it when first opened
        assertEquals(1, Screen.rows(tab("待审核")).size());
        device.find("vp_order_detail", ViewPager.class).setCurrentItem(3, false);
        device.settle();
        assertTrue(Screen.rows(tab("备货中")).get(0).contains("E100000101"));
    }

    @Test
    public void cancelAsksFirst() {
        openList("20001", "待审核");
        openOrder("待审核", 1);
        // The first tap opens the confirm dialog, whose button has the same text; the second tap
        // confirms, and the stored status becomes "6".
        device.click("取消订单");
        assertTrue(device.text().contains("确定取消该订单？"));
        device.click("取消订单");
        assertEquals("订单已取消", device.toast());
        assertEquals("6", status("E100000102"));
    }

    @Test
    public void searchFindsByPhone() {
        openList("20001", "全部");
        Screen.tap(device, "order_search");
        assertEquals(OrderSearchActivity.class, device.current().getClass());
        // no keyword: nothing is asked
        long asked = Collections.frequency(server.paths(), "/oto-api/oto/syt/order/eolist");
        device.find("et_orderSearchInput", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        assertEquals(asked, Collections.frequency(server.paths(), "/oto-api/oto/syt/order/eolist"));
        // A phone number as keyword must find exactly one order, E100000105.
        device.type("et_orderSearchInput", "13900000005");
        device.find("et_orderSearchInput", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        List<String> rows = Screen.rows(Screen.list(device, "PTRLV_orderSearch"));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("E100000105") && rows.get(0).contains("云仓经典白衬衫"));
        Screen.item(device, Screen.list(device, "PTRLV_orderSearch"), 0);
        assertEquals(OrderDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("订单号：E100000105"));
    }

    @Test
    public void pickupReminderNamesTheShop() {
        openList("20001", "待取货");
        openOrder("待取货", 0);
        device.click("提醒取货");
        // The option shows the reminders sent so far, 0; after it the store holds a remind of type
        // "1" whose content names the order number and the shop.
        device.click("短信提醒（已提醒0次）");
        assertEquals("已提醒顾客取货", device.toast());
        Map<String, Object> remind = server.store().find("reminds", "eoMainId", "105");
        assertEquals("1", remind.get("type"));
        assertEquals("您的订单E100000105已到南京西路店，请到上海市静安区南京西路100号取货", remind.get("content"));
    }

    @Test
    public void managerConfirmsReceiptOfOneItem() {
        openList("20001", "备货中");
        openOrder("备货中", 0);
        assertTrue(device.text().contains("卖家已发货"));
        device.click("tv_delivery_comfirm");
        assertEquals("已确认收货", device.toast());
        // In order E100000104 the second product line, index 1, gets delivStatus "3".
        assertEquals("3", ((Map<?, ?>) ((List<?>) order("E100000104").get("prodList")).get(1)).get("delivStatus"));
        assertTrue(device.text().contains("本店已签收"));
    }

    @Test
    public void itemReceiptIsHiddenFromGuides() {
        // Staff 30001 opens the same order and must not get the confirm control.
        openList("30001", "备货中");
        openOrder("备货中", 0);
        assertTrue(device.text().contains("卖家已发货"));
        assertNull(device.find("tv_delivery_comfirm"));
    }

    @Test
    public void remarkFromTheList() {
        openList("20001", "全部");
        // The remark control tapped here belongs to the list's first row, order E100000101.
        device.click("tv_order_remark");
        assertEquals(OrderRemarkActivity.class, device.current().getClass());
        device.click("include_save_button");
        assertEquals("请输入备注内容", device.toast());
        device.type("et_remark", "顾客周六来取").click("include_save_button");
        assertEquals("备注已保存", device.toast());
        assertEquals(OrderListActivity.class, device.current().getClass());
        // The saved text is stored in checkRecom and shows again on the detail.
        assertEquals("顾客周六来取", order("E100000101").get("checkRecom"));
        openOrder("全部", 0);
        assertTrue(device.text().contains("备注：顾客周六来取"));
    }

    /** Taps the me page's 扫一扫 and hands it the order's number and code, as the camera would. */
    private void scan(String code) {
        // Backs out of whatever the last scan opened until MainActivity is on top, so each call
        // scans from the me page.
        while (!(device.current() instanceof MainActivity)) {
            device.back(); // the page the last scan opened
        }
        // The code passed is the order number followed by its write-off code.
        device.click("fragment_me_new_sao").scan(code);
    }

    @Test
    public void scanWritesOffAndShowsTheOrderWrittenOff() {
        device.signIn("20001").click("rb_main_me");
        // A wrong code shows an error and leaves status "4"; the right one sets "7" and opens the
        // write-off page in its finished state, without confirm button or code field.
        scan("E100000111000000");
        assertTrue(device.text().contains("核销码错误"));
        assertEquals("4", status("E100000111"));
        scan("E100000111111222");
        assertEquals(OrderHeXiaoActivity.class, device.current().getClass());
        assertEquals("7", status("E100000111"));
        assertTrue(device.text().contains("刘静"));
        assertTrue(device.text().contains("云仓直筒牛仔裤"));
        assertTrue(device.text().contains("该订单已核销"));
        assertTrue(device.text().contains("合计￥239.00(含运费:￥10.00)"));
        assertNull(device.find("btn_orderHexiaoComfirm"));
        assertNull(device.find("et_orderHexiaoNUM"));
    }

    @Test
    public void scanWriteOffNeedsThePrivilege() {
        // privs is emptied before sign-in; the scan must then be refused by toast, send no finish
        // request and leave status "4".
        server.store().find("staff", "prsnlCode", "20001").put("privs", new ArrayList<>());
        device.signIn("20001").click("rb_main_me");
        long asked = Collections.frequency(server.paths(), "/oto-api/oto/syt/order/checkeo/finish");
        scan("E100000105123456");
        assertEquals("没有核销的权限", device.toast());
        assertEquals(asked, Collections.frequency(server.paths(), "/oto-api/oto/syt/order/checkeo/finish"));
        assertEquals("4", status("E100000105"));
    }

    @Test
    public void exchangeByScan() {
        openList("20001", "待取货");
        openOrder("待取货", 0);
        device.click("换货");
        assertEquals(OrderExchangeActivity.class, device.current().getClass());
        device.click("include_save_button");
        assertEquals("请先扫码或搜索要换的商品", device.toast());
        // A scanned SKU fills in the replacement item; saving before that is refused.
        device.click("tv_to_scan").scan("SKU30012");
        assertEquals(OrderExchangeActivity.class, device.current().getClass());
        assertTrue(device.text().contains("黑色 / M"));
        // Two taps on add bring the count to 2, which the exchange record stores as its after
        // quantity.
        device.click("iv_add").click("iv_add");
        assertEquals("2", device.find("tv_exchange_cnt", android.widget.TextView.class).getText().toString());
        device.click("include_save_button");
        assertEquals("换货成功", device.toast());
        assertEquals(OrderDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("已换货"));
        // The exchange record is looked up with eoMainId given as the long 105.
        Map<String, Object> record = server.store().find("exchanges", "eoMainId", 105L);
        assertEquals("2", Store.text(((Map<?, ?>) record.get("after")).get("qty")));
    }

    @Test
    public void exchangeBySearchPicksASku() {
        openList("20001", "待取货");
        openOrder("待取货", 0);
        device.click("换货").click("tv_to_search");
        assertEquals(SearchCommodityActivity.class, device.current().getClass());
        device.type("et_searchInput", "牛仔");
        // Searching 牛仔 gives one product; picking it and closing the dialog returns to the
        // exchange page with 白色 / M.
        device.find("et_searchInput", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        List<String> rows = Screen.rows(Screen.list(device, "PTRLV_search"));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("云仓直筒牛仔裤"));
        Screen.item(device, Screen.list(device, "PTRLV_search"), 0);
        device.click("activity_dialog_finish");
        assertEquals(OrderExchangeActivity.class, device.current().getClass());
        assertTrue(device.text().contains("云仓直筒牛仔裤"));
        assertTrue(device.text().contains("白色 / M"));
    }

    @Test
    public void exchangeRecordShowsBothItems() {
        openList("20001", "待取货");
        // The fourth 待取货 row has an exchange; its record lists the new item first and the original
        // second.
        openOrder("待取货", 3);
        device.click("已换货");
        assertEquals(ExchangeRecordActivity.class, device.current().getClass());
        List<String> rows = Screen.rows(Screen.list(device, "lv_exchange_record"));
        assertTrue(rows.get(0), rows.get(0).contains("已换货商品") && rows.get(0).contains("黑色"));
        assertTrue(rows.get(1), rows.get(1).contains("原商品") && rows.get(1).contains("白色"));
    }

    @Test
    public void returnTakesOneSourceAndItsWarehouse() {
        openList("20001", "待取货");
        openOrder("待取货", 1);
        device.click("退货");
        assertEquals(OrderReturnActivity.class, device.current().getClass());
        ListView items = Screen.list(device, "lv_order_return");
        // Picking row 1 enables save; row 0 comes from another source, so picking it as well is
        // refused with a dialog.
        Screen.tapRow(device, items, 1);
        assertTrue(device.find("include_save_button").isEnabled());
        // the first row has another source: refused, whichever row it is
        Screen.tapRow(device, items, 0);
        assertTrue(device.text().contains("请选择同个货源的商品"));
        device.click("我知道了");
        // The chosen warehouse gives the stored return address; the order's status becomes "11"
        // and the return holds only the one picked product.
        device.click("ll_contact_info").click("淮海中路配送中心");
        device.click("include_save_button");
        assertEquals("退货单已提交", device.toast());
        assertEquals(OrderDetailActivity.class, device.current().getClass());
        assertEquals("11", status("E100000106"));
        Map<String, Object> reject = server.store().find("rejects", "srcDocNum", "E100000106");
        assertEquals(1, ((List<?>) reject.get("prodList")).size());
        assertEquals("上海市 上海市 徐汇区 漕溪北路8号", reject.get("address"));
    }

    @Test
    public void returnListsAnItemWithNoPointsValue() {
        ((Map<?, ?>) ((List<?>) order("E100000106").get("prodList")).get(0)).remove("unitDiscountVal1");
        // The first product's points value is removed beforehand; the return list must still show
        // that row with its name and a price.
        openList("20001", "待取货");
        openOrder("待取货", 1);
        device.click("退货");
        String row = Screen.rows(Screen.list(device, "lv_order_return")).get(0);
        assertTrue(row, row.contains("纯棉圆领T恤") && row.contains("￥"));
    }

    @Test
    public void routesWithNoCallerOpen() {
        device.signIn("20001").click("rb_main_me");
        // Opens the detail through its registered route, with only eoMainId in the URI and no
        // calling page.
        Router.open("activity://order/detail?eoMainId=107");
        device.settle();
        assertEquals(OrderDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("订单号：E100000107"));
        assertTrue(device.text().contains("已完成"));
    }

    @Test
    public void standAloneLauncherOpensItsLists() {
        device.signIn("20001").click("rb_main_me");
        device.launch(new Intent(device.app(), OrderMainActivity.class));
        // Each launcher button opens one list and back returns to the launcher; the headers count
        // 12 orders, 3 deliveries and 3 returns.
        device.click("btn_order");
        assertEquals("共12单", device.find("tv_order_count", android.widget.TextView.class).getText().toString());
        device.back().click("btn_delivery");
        assertEquals("共3单", device.find("tv_order_count", android.widget.TextView.class).getText().toString());
        device.back().click("btn_refund");
        assertEquals("共3单", device.find("tv_order_count", android.widget.TextView.class).getText().toString());
    }
}
