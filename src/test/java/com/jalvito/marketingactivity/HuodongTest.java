/*
 * Drives the store activities feature end to end on a Robolectric device against a backend stub,
 * asserting both what the screens show and what the stub's store holds afterwards. Each test
 * starts from a freshly reset server and a new Device, then signs in as a store manager (20001) or
 * a guide (30001). Most tests reach the activity home through the me tab with openHome, or launch
 * an activity directly with an Intent. The helpers tapInRow and count read rows straight from the
 * list adapters. Store lookups such as find("activities", ...) check the writes that taps cause.
 */
package com.jalvito.marketingactivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.marketingactivity.activity.AddNewGoodsActivity;
import com.jalvito.marketingactivity.activity.AddNewHuoDongActivity;
import com.jalvito.marketingactivity.activity.ChangeHuoDongPicActivity;
import com.jalvito.marketingactivity.activity.DataProfilingActivity;
import com.jalvito.marketingactivity.activity.HuoDongDetailActivity;
import com.jalvito.marketingactivity.activity.HuodongHomeActivity;
import com.jalvito.marketingactivity.activity.VTdataProfilingActivity;
import com.jalvito.marketingactivity.activity.VoteDataDetailActivity;
import com.jalvito.marketingactivity.activity.VoteDetailListActivity;
import com.jalvito.marketingactivity.activity.VoteJoinListActivity;
import com.jalvito.marketingactivity.activity.VoteRollListActivity;
import com.jalvito.marketingactivity.entrance.ActMainActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.servicelib.module.HuodongModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store's activities from the me page's 活动: the list with each row's data, share and take down,
 * the vote, lucky-draw and seckill data, the pick mode of a member's chat, the pictures, the chat
 * card's icon and the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongTest {
    /**
     * Member id handed to selectHuodong as the member whose chat picks an activity; used only in
     * pickAnActivityForAMember.
     */
    private static final String MEMBER = "ow00000000000000wx_open_0001";
    private BackendStub server;
    private Device device;

    /**
     * Device.prepare runs once for the whole class, before any setUp creates a Device.
     */
    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    /**
     * Runs before each test: reset clears what earlier tests wrote to the stub's store, so counts
     * such as five rows or one sent message hold in any test order.
     */
    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    /**
     * Signs in, opens the me tab and taps its 活动 entry, then asserts that the activity home is on
     * top.
     */
    private void openHome(String user) {
        device.signIn(user);
        device.click("rb_main_me");
        // The view found is the one carrying the 活动 text, which need not take clicks itself, so
        // the loop below climbs the parents until it reaches the first clickable one.
        View entry = device.find("活动");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        device.settle();
        assertEquals(HuodongHomeActivity.class, device.current().getClass());
    }

    /** Taps the view of this id in the list row of the activity with this name. */
    private void tapInRow(String name, String id) {
        // Rows are built afresh with getView(i, null, list), so rows scrolled off screen are found
        // too, and the click goes to the listener the adapter set on that child. The title must
        // match exactly; if no row matches, the AssertionError fails the test.
        ListView list = (ListView) device.find("list_huodong_home");
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.text_huodong_title)).getText().toString().equals(name)) {
                // The id arrives as a resource name and is resolved at run time through
                // getIdentifier in the app's package.
                row.findViewById(device.app().getResources().getIdentifier(id, "id", device.app().getPackageName())).performClick();
                device.settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Counts the adapter behind a pull-to-refresh list and subtracts one, so the figure matches
     * the number of data rows the tests expect, e.g. 20 for the first page of vote options.
     */
    private int count(String id) {
        return ((PullToRefreshListView) device.find(id)).getRefreshableView().getAdapter().getCount() - 1;
    }

    @Test
    public void homeListsTheShopsActivitiesAndTakesOneDown() {
        openHome("20001");
        // The manager sees five activities; the next two lines show that the shop's 春季闪购 is listed
        // and 淮海店闪购 is not.
        assertEquals(5, ((ListView) device.find("list_huodong_home")).getCount());
        assertTrue(device.text().contains("春季闪购"));
        assertFalse(device.text().contains("淮海店闪购"));
        tapInRow("春季闪购", "text_huodong_remove");
        assertTrue(device.text().contains("确定撤下该活动吗？"));
        device.click("确定");
        assertEquals("活动已撤下", device.toast());
        // Confirming the take-down writes status "f" to the activity whose seckillId is 1.
        assertEquals("f", server.store().find("activities", "seckillId", 1).get("status"));
    }

    /** Taking down is for those with the privilege: a guide sees no 撤下. */
    @Test
    public void guideCannotTakeDown() {
        openHome("30001");
        assertTrue(device.text().contains("春季闪购"));
        assertFalse(device.text().contains("撤下"));
    }

    @Test
    public void seckillDataAndDetail() {
        openHome("20001");
        tapInRow("春季闪购", "text_huodong_data");
        assertEquals(DataProfilingActivity.class, device.current().getClass());
        assertTrue(device.text().contains("320"));
        assertTrue(device.text().contains("浏览次数"));
        // the coupon row is for coupon activities only
        assertEquals(null, device.find("lin_gone"));
        device.back();
        // Tapping the first row opens the detail; without a member to send to, the detail has no
        // send button.
        device.item("list_huodong_home", 0);
        assertEquals(HuoDongDetailActivity.class, device.current().getClass());
        assertEquals(null, device.find("btn_huodong_detail_send"));
    }

    /** The vote's summary, its options page by page and its participants; a vote with no votes shows 0%. */
    @Test
    public void voteDataOptionsAndParticipants() {
        openHome("20001");
        tapInRow("最美搭配投票", "text_huodong_data");
        assertEquals(VoteDataDetailActivity.class, device.current().getClass());
        assertEquals("23", ((TextView) device.find("tv_person_all")).getText().toString());
        device.click("ll_vote_all");
        assertEquals(VoteDetailListActivity.class, device.current().getClass());
        // The first page of vote options holds 20 rows.
        assertEquals(20, count("PTRLV_datas"));
        ListView list = ((PullToRefreshListView) device.find("PTRLV_datas")).getRefreshableView();
        // The selection and smooth scroll move the list to its end. onScroll is then called by
        // hand with first visible = count - 5, 5 visible and total = count, so the list reads as
        // scrolled to the bottom and asks for the next page, which adds 2 rows (20 to 22).
        list.setSelection(list.getCount() - 1);
        list.smoothScrollToPosition(list.getCount() - 1);
        shadowOf(list).getOnScrollListener().onScroll(list, list.getCount() - 5, 5, list.getCount());
        device.settle();
        assertEquals(22, count("PTRLV_datas"));
        // back returns the Device, so calls chain; this one leaves the option list and opens the
        // participants.
        device.back().click("ll_peson_all");
        assertEquals(VoteJoinListActivity.class, device.current().getClass());
        assertTrue(device.text().contains("王芳"));
        // Two backs return to the activity home, where a vote that has no votes shows 0.00% for
        // its options.
        device.back().back();
        tapInRow("新品命名投票", "text_huodong_data");
        device.click("ll_vote_all");
        assertTrue(device.text().contains("0.00%"));
    }

    @Test
    public void luckyDrawWinners() {
        openHome("20001");
        tapInRow("周年抽奖", "text_huodong_data");
        assertEquals(VTdataProfilingActivity.class, device.current().getClass());
        // the prizes drawn, each with its quantity: 28 won
        assertTrue(device.text(), device.text().contains("28\n中奖人数") && device.text().contains("奖品类型\n数量\n奖品\n一等奖\n1\n电饭煲\n二等奖\n2\n保温杯"));
        assertFalse(device.text().contains("三等奖"));
        device.click("text_roll_all");
        assertEquals(VoteRollListActivity.class, device.current().getClass());
        // The draw's full result list has four rows; the participation prize, 参与奖, carries 20 of
        // its 28 winners.
        assertEquals(4, count("list_add_result"));
        assertTrue(device.text().contains("奖品类型\n数量\n奖品\n一等奖\n1\n电饭煲") && device.text().contains("参与奖\n20\n购物袋"));
    }

    /**
     * A new seckill (started with its intent): two of the shop's goods, one found by a word of its name, are saved with
     * it, the first at the seckill price and quantity typed in its 编辑.
     */
    @Test
    public void newSeckillSavesTwoPickedGoods() {
        device.signIn("20001");
        // The new-activity page is launched directly, with no extras.
        device.launch(new Intent(device.app(), AddNewHuoDongActivity.class));
        device.type("et_huodong_name", "周末闪购").click("btn_add_new_goods");
        assertEquals(AddNewGoodsActivity.class, device.current().getClass());
        // The shop's first good is the cotton T-shirt with 0 sold and 20 in stock; Screen.rows
        // gives each row's texts, each followed by a newline.
        assertEquals("纯棉圆领T恤\nK1001\n销量\n0\n库存\n20\n", Screen.rows(Screen.list(device, "list_add_result")).get(0));
        Screen.item(device, Screen.list(device, "list_add_result"), 0);
        // Typing 牛仔 into the search leaves one row, the jeans, which the test picks as the second
        // good.
        device.click("btn_add_new_goods").type("edit_add_search", "牛仔");
        assertEquals(1, Screen.rows(Screen.list(device, "list_add_result")).size());
        Screen.item(device, Screen.list(device, "list_add_result"), 0);
        assertEquals(AddNewHuoDongActivity.class, device.current().getClass());
        assertTrue(device.text().contains("纯棉圆领T恤") && device.text().contains("修身牛仔裤"));
        // Opens the edit of the first good, types 99 as its seckill price and 10 as its quantity,
        // then confirms.
        device.click("activity_new_huodong_shangoushopping_edit").type("activity_shopinfo_shangoujia", "99")
                .type("activity_shopinfo_shangoujian", "10").click("activity_shopinfo_queding");
        assertEquals("￥99", ((TextView) device.find("activity_new_huodong_shangoushopping_newprice")).getText().toString());
        device.click("tv_huodong_generate");
        assertEquals("活动已生成", device.toast());
        // The saved activity keeps its goods under listProd in pick order: index 0 is the T-shirt
        // with price 99 and ttlQty 10, and index 1 is product 1002, the jeans.
        List<?> goods = (List<?>) server.store().find("activities", "seckillName", "周末闪购").get("listProd");
        assertEquals(2, goods.size());
        assertEquals("1002", Store.text(((Map<?, ?>) goods.get(1)).get("productId")));
        assertEquals("10", Store.text(((Map<?, ?>) goods.get(0)).get("ttlQty")));
        assertEquals("99", Store.text(((Map<?, ?>) goods.get(0)).get("price")));
    }

    /** From a member's chat: an activity is picked in its detail and goes to the member. */
    @Test
    public void pickAnActivityForAMember() {
        device.signIn("20001");
        // Opens the home in pick mode for MEMBER from the current activity; the third argument is
        // null.
        new HuodongModule().getServiceInterface().selectHuodong(MEMBER, device.current(), null);
        device.settle();
        assertEquals(HuodongHomeActivity.class, device.current().getClass());
        // In pick mode the rows have no 分享.
        assertFalse(device.text().contains("分享"));
        // Row 1 is the vote 最美搭配投票, which the last check finds in the sent message.
        device.item("list_huodong_home", 1);
        assertEquals(HuoDongDetailActivity.class, device.current().getClass());
        device.click("btn_huodong_detail_send");
        assertEquals("已发送", device.toast());
        // After the send, the activity home is no longer on top.
        assertFalse(device.current() instanceof HuodongHomeActivity);
        // Exactly one message stored in wxMessages names the picked activity.
        assertTrue(server.store().where("wxMessages", m -> String.valueOf(m.get("msg")).contains("最美搭配投票")).size() == 1);
    }

    @Test
    public void activityPicturesPageByPage() {
        device.signIn("20001");
        device.launch(new Intent(device.app(), ChangeHuoDongPicActivity.class));
        RecyclerView pictures = (RecyclerView) device.find("rv_data");
        // The first page of pictures gives the adapter 21 items; one load-more raises it to 26.
        assertEquals(21, pictures.getAdapter().getItemCount());
        ((refresh.AutoLoadRefreshLayout) device.find("auto_refresh")).startLoadMore();
        device.settle();
        assertEquals(26, pictures.getAdapter().getItemCount());
    }

    @Test
    public void chatCardIconAndLauncher() {
        device.signIn("20001");
        // For type "VT" the service returns a file path ending in icon_toupiao.png, and the file
        // exists with content, as length() is 0 for a file that is absent.
        String icon = new HuodongModule().getServiceInterface().getIconPathWidthType(device.app(), "VT");
        assertTrue(icon.endsWith("icon_toupiao.png"));
        assertTrue(new File(icon).length() > 0);
        // The launcher's btn_order opens the same activity home, filtered to the shop just as in
        // openHome.
        device.launch(new Intent(device.app(), ActMainActivity.class)).click("btn_order");
        assertEquals(HuodongHomeActivity.class, device.current().getClass());
        assertTrue(device.text().contains("春季闪购") && !device.text().contains("淮海店闪购"));
    }
}
