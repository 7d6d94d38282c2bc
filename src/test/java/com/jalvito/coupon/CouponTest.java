/*
 * Walks the coupon pages reached from the me tab, signed in as different staff members (20001,
 * 30001, 30002, 10002). It covers the lists by tab, a coupon's detail, stopping, statistics,
 * sending to members, creating coupons and handing them to staff. setUp starts and resets the
 * BackendStub with a new Device, and tearDown presses back to MainActivity so the coupon pages
 * unregister from the event bus. page() waits out the loading dialog and returns the list inside
 * the fragment the pager shows. Results are checked through toasts, visible text and the store's
 * couponRules, staffCoupons, shopCoupons and memberCoupons tables.
 */
package com.jalvito.coupon;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.coupon.activity.AddCouponActivity;
import com.jalvito.coupon.activity.CardDisActivity;
import com.jalvito.coupon.activity.CouponActivity;
import com.jalvito.coupon.activity.CouponDetailActivity;
import com.jalvito.coupon.activity.DataDetailActivity;
import com.jalvito.coupon.activity.SelectReceiverActivity;
import com.jalvito.coupon.entrance.CouponMainActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Coupons from the me page's 优惠券 (route activity://coupon/couponlist): the lists by owner and
 * state, a coupon's detail, stopping, statistics, creating one for staff members, handing one out.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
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

    /**
     * Leaves the screens as a user would, back to the host: the coupon pages unregister from the
     * event bus, whose default instance outlives a test.
     */
    @After
    public void tearDown() {
        // At most 20 back presses, stopping when no activity is current or MainActivity is on top,
        // so a test that ends on another screen cannot loop forever.
        for (int i = 0; i < 20 && device.current() != null && !(device.current() instanceof MainActivity); i++) {
            device.back();
        }
    }

    private void openCoupons(String user) {
        // Signs in, opens the me tab and taps the entry labelled 优惠券, which must land on
        // CouponActivity.
        device.signIn(user).click("rb_main_me");
        Screen.tap(device, "优惠券");
        assertEquals(CouponActivity.class, device.current().getClass());
    }

    /** The list on the page shown now. */
    private ListView page() {
        // the pages reload after a change, each behind the loading dialog, until their answers come
        for (int i = 0; i < 50 && device.dialog() != null; i++) {
            device.settle();
        }
        ViewPager pager = device.find("vp_coupon_viewpager", ViewPager.class);
        // The pager holds several fragments; the one shown is the first with a user-visible hint
        // and a view.
        View shown = ((CouponActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint() && f.getView() != null).findFirst().get().getView();
        // The pager must have at least one page laid out before its list is read.
        assertTrue(pager.getChildCount() > 0);
        // Returns the ListView inside the pull-to-refresh wrapper, which is what Screen reads rows
        // from.
        return ((PullToRefreshListView) shown.findViewById(R.id.pull_fragment_coupontype_listview)).getRefreshableView();
    }

    private List<String> rows() {
        return Screen.rows(page());
    }

    private String shown(String id) {
        // Text of the TextView with this id name on the current screen.
        return device.find(id, TextView.class).getText().toString();
    }

    @Test
    public void myAndShopCouponsByState() {
        openCoupons("20001");
        assertTrue(rows().get(0).contains("店庆满300减50"));
        assertTrue(rows().get(0).contains("库存：10张"));
        // Each tab click reloads the list; the rb_coupon_zhongzhi tab holds exactly one coupon.
        device.click("rb_coupon_zhongzhi");
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).contains("员工专享20元现金券"));
        device.click("rb_coupon_guoqi");
        assertTrue(rows().get(0).contains("春节满100减10"));
        // Shop scope with the used state: some row must show stock 30, and no row may contain
        // 淮海店满200减20.
        device.click("rb_coupon_shop").click("rb_coupon_used");
        assertTrue(rows().toString().contains("库存：30张"));
        assertFalse(rows().toString().contains("淮海店满200减20"));
    }

    @Test
    public void myCouponsPageByTwenty() {
        // Adds 24 staff coupons of rule 911 for emId 6 with quantities 1 to 24; the day is 10 + i
        // % 20, so i = 0 gives 10, i = 19 gives 29 and i = 20 wraps back to 10.
        for (int i = 0; i < 24; i++) {
            Map<String, Object> held = new java.util.LinkedHashMap<>();
            held.put("ecRuleId", 911);
            held.put("emId", 6);
            held.put("ttlQty", i + 1);
            held.put("createTime", "2024-12-" + (10 + i % 20) + " 09:00:00");
            server.store().insert("staffCoupons", "lineId", held);
        }
        // The first page shows 20 rows; the 24 inserted plus the one already held make 25 once the
        // next page loads.
        openCoupons("30002");
        ListView list = page();
        assertEquals(20, Screen.rows(list).size());
        // Selecting the last row and laying the list out at 1080 by 1920 scrolls it to the end,
        // which asks for the next page; settle lets that answer arrive.
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        device.settle();
        assertEquals(25, Screen.rows(page()).size());
    }

    @Test
    public void guideHasNoShopCouponsAndCreatesNone() {
        openCoupons("30001");
        // Guide 30001 gets no shop tab and no add icon, and sees its own coupon with stock 12.
        assertNull(device.find("rb_coupon_shop"));
        assertNull(device.find("iv_coupon_addicon"));
        assertTrue(rows().get(0).contains("库存：12张"));
    }

    @Test
    public void shopCouponIsStoppedFromItsDetail() {
        openCoupons("20001");
        device.click("rb_coupon_shop");
        // Finds the row by its coupon name rather than by a fixed position.
        int row = rows().indexOf(rows().stream().filter(r -> r.contains("店庆满300减50")).findFirst().get());
        Screen.item(device, page(), row);
        assertEquals(CouponDetailActivity.class, device.current().getClass());
        assertEquals("店庆满300减50", shown("tv_coupon2_couponname"));
        assertEquals("满减券,满300元可使用", shown("tv_coupon2_man"));
        assertEquals("全场商品满300元可用，不与其他优惠同享。", shown("instruction_text"));
        // The right button asks to stop, and confirming the dialog stops the coupon.
        device.click("right_button").click("dialog_ensure");
        assertEquals("已中止发放", device.toast());
        assertEquals(CouponActivity.class, device.current().getClass());
        // Back on the list, which reloads without the stopped coupon.
        assertFalse(rows().toString().contains("店庆满300减50"));
        // The couponRules record keeps its fields in a nested "rule" map; stopping sets its status
        // to "S".
        Map<?, ?> rule = (Map<?, ?>) server.store().find("couponRules", "ecRuleId", 911).get("rule");
        assertEquals("S", rule.get("status"));
    }

    @Test
    public void detailOpensTheStatistics() {
        openCoupons("20001");
        Screen.item(device, page(), 0);
        assertEquals(CouponDetailActivity.class, device.current().getClass());
        // one's own coupon is not stopped from here
        assertNull(device.find("right_button"));
        assertEquals("发给顾客", shown("tv_coupondetail_send"));
        device.click("rl_coupondetail_datadetail");
        assertEquals(DataDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("创建总数(张)"));
        device.click("radio_shop");
        assertTrue(device.text().contains("线下成交金额\n") || device.text().contains("线下成交金额"));
        // Switching to radio_shop shows the shop figures, including 2380.5.
        assertTrue(device.text().contains("2380.5"));
    }

    @Test
    public void ownCouponGoesToMembersThroughTheSendPage() {
        openCoupons("20001");
        Screen.item(device, page(), 0);
        device.click("total_send_cnt_layout");
        // Compared by class name, since that activity's class is not imported here.
        assertEquals("com.jalvito.member.sendtomember.activity.SendToMembersActivity", device.current().getClass().getName());
        // the send page loads its members a moment later
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        device.settle();
        // the members of the shop; the first picked gets the coupon
        ListView members = Screen.list(device, "pull_refresh_list");
        assertEquals("徐艳\n", Screen.rows(members).get(0));
        // Picks the first member, and the right button sends the coupon to the members picked.
        Screen.tapRow(device, members, 0);
        device.click("right_button");
        // Exactly one memberCoupons row must link rule 911 to member csId 11.
        assertEquals(1, server.store().where("memberCoupons", c -> "911".equals(String.valueOf(c.get("ecRuleId"))) && "11".equals(String.valueOf(c.get("csId")))).size());
        // The notice is the message of the latest dialog; only its opening text is checked.
        TextView notice = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(notice.getText().toString().startsWith("已发送短信告知徐艳等1位顾客"));
    }

    @Test
    public void couponIsCreatedForTwoStaffWithTheirQuantities() {
        openCoupons("20001");
        device.click("iv_coupon_addicon");
        assertEquals(AddCouponActivity.class, device.current().getClass());
        // A threshold of 20 against a discount of 30 fails the threshold check; once 200 is typed,
        // the next refusal is for having no receivers.
        device.type("et_addcoupon2_couponname", "周末满200减30").type("use_money_text", "20").type("sub_money_text", "30")
                .type("et_addcoupon2_couponcount", "12");
        assertEquals("周末满200减30", shown("tv_coupon2_couponname"));
        device.click("right_button");
        assertEquals("使用门槛须大于优惠金额", device.toast());
        device.type("use_money_text", "200").click("right_button");
        assertEquals("请选择发放对象", device.toast());

        device.click("ll_addcoupon_selectobj");
        assertEquals(SelectReceiverActivity.class, device.current().getClass());
        ListView targets = device.find("list_add_result_For", ListView.class);
        List<String> names = Screen.rows(targets);
        // Targets are found by name prefix: 5 go to 张店长 and 3 to 陈导购, so 8 of the 12 are
        // allocated.
        target(targets, names.indexOf(names.stream().filter(r -> r.startsWith("张店长")).findFirst().get()), "5");
        target(targets, names.indexOf(names.stream().filter(r -> r.startsWith("陈导购")).findFirst().get()), "3");
        assertEquals("共12张，已分配8张", shown("tv_selectreceiver2_notice"));
        device.click("include_class_button");
        // The 12 - 8 = 4 left over are about 33% of the total, which triggers the scope tip below.
        assertEquals("已选2个对象，共8张", shown("tv_addcoupon2_couponcount_text"));
        // a third left unallocated: more than the shop's headquarters warns of
        assertEquals("未分配的优惠券超过总数的30%，分配后再发放更好", shown("tv_addcoupon_scopetip"));
        // Creating still goes ahead despite the tip.
        device.click("right_button");
        assertEquals("优惠券已创建", device.toast());

        assertEquals(CouponActivity.class, device.current().getClass());
        String mine = rows().stream().filter(r -> r.contains("周末满200减30")).findFirst().get();
        // The creator's own row shows 5, the amount typed for 张店长, so that target is the signed-in
        // user.
        assertTrue(mine.contains("库存：5张"));
        Map<String, Object> rule = server.store().where("couponRules", r -> "周末满200减30".equals(r.get("ruleName"))).get(0);
        // The rule's ttlQty is the allocated 8, not the 12 typed; emId 5's staff coupon holds 3,
        // the amount typed for 陈导购.
        assertEquals(8L, rule.get("ttlQty"));
        assertEquals(3L, server.store().where("staffCoupons", c -> c.get("ecRuleId").equals(rule.get("ecRuleId")) && "5".equals(String.valueOf(c.get("emId")))).get(0).get("ttlQty"));
    }

    @Test
    public void areaManagerCreatesAHeadquartersCouponForTheShops() {
        openCoupons("10002");
        device.click("iv_coupon_addicon");
        device.type("et_addcoupon2_couponname", "全国满500减80").type("use_money_text", "500").type("sub_money_text", "80")
                .type("et_addcoupon2_couponcount", "40");
        device.click("ll_addcoupon_selectobj");
        assertEquals("发放对象：门店", shown("tv_selectreceiver2_useobj"));
        // the shops of the manager's region (华东区), not 天河路店
        List<String> shops = Screen.rows(device.find("list_add_result_For", ListView.class));
        assertEquals(2, shops.size());
        assertFalse(shops.toString(), shops.toString().contains("天河路店"));
        // 20 per shop across the two listed shops is 40, all of the 40 typed, so the notice shows
        // everything allocated.
        device.type("edit_tingyi_num", "20").click("lin_day_stop");
        assertEquals("共40张，已分配40张", shown("tv_selectreceiver2_notice"));
        device.click("include_class_button").click("right_button");
        assertEquals("优惠券已创建", device.toast());
        Map<String, Object> rule = server.store().where("couponRules", r -> "全国满500减80".equals(r.get("ruleName"))).get(0);
        // The rule is filed under distributorId 900, with one shopCoupons row for each of the two
        // shops.
        assertEquals(900L, rule.get("distributorId"));
        assertEquals(2, server.store().where("shopCoupons", c -> c.get("ecRuleId").equals(rule.get("ecRuleId"))).size());
    }

    @Test
    public void partialAmountIsToldNotCrashed() {
        openCoupons("20001");
        device.click("iv_coupon_addicon");
        // A threshold of only "." must give the same threshold toast and leave the page open
        // instead of failing.
        device.type("et_addcoupon2_couponname", "周末满200减30").type("use_money_text", ".").type("sub_money_text", "30");
        device.click("right_button");
        assertEquals("使用门槛须大于优惠金额", device.toast());
        assertEquals(AddCouponActivity.class, device.current().getClass());
    }

    @Test
    public void statisticsShowTheRateRounded() {
        // Three member coupons of rule 911 for member 1, one used and two not: 1 / 3 = 33.33…%,
        // shown rounded to one decimal as 33.3%.
        for (String used : new String[]{"T", "F", "F"}) {
            Map<String, Object> coupon = new java.util.LinkedHashMap<>();
            coupon.put("ecRuleId", 911);
            coupon.put("csId", 1);
            coupon.put("isUsed", used);
            server.store().insert("memberCoupons", "lineId", coupon);
        }
        openCoupons("20001");
        Screen.item(device, page(), 0);
        device.click("rl_coupondetail_datadetail").click("radio_shop");
        assertTrue(device.text(), device.text().contains("33.3%"));
    }

    /** Types the quantity into the row's field, as a finger would: the field first takes the focus. */
    private void target(ListView list, int position, String qty) {
        // Measures at full width with an AT_MOST height of 20000, then lays out, so every row gets
        // a child view and getChildAt(position) can reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        EditText field = list.getChildAt(position).findViewById(R.id.edit_target_prige);
        field.requestFocus();
        field.setText(qty);
        // Runs what the edit posted before the next row is typed or the notice is read.
        device.settle();
    }

    @Test
    public void shopCouponIsHandedToStaff() {
        openCoupons("20001");
        device.click("rb_coupon_shop");
        int row = rows().indexOf(rows().stream().filter(r -> r.contains("店庆满300减50")).findFirst().get());
        Screen.item(device, page(), row);
        device.click("total_send_cnt_layout");
        assertEquals(CardDisActivity.class, device.current().getClass());
        device.click("include_class_button");
        // Handing out with no quantity typed is refused.
        assertEquals("请填写发放张数", device.toast());
        RecyclerView staff = device.find("recyclerview_carddis", RecyclerView.class);
        // Same measure-and-layout step, so findViewHolderForAdapterPosition has a holder for every
        // position.
        staff.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        staff.layout(0, 0, staff.getMeasuredWidth(), staff.getMeasuredHeight());
        for (int i = 0; i < staff.getAdapter().getItemCount(); i++) {
            View item = staff.findViewHolderForAdapterPosition(i).itemView;
            // Only the row named 刘导购 gets a quantity, 4.
            if (((TextView) item.findViewById(R.id.text_target_name)).getText().toString().equals("刘导购")) {
                EditText qty = item.findViewById(R.id.edit_target_prige);
                qty.requestFocus();
                qty.setText("4");
            }
        }
        device.click("include_class_button");
        assertEquals("已发放4张", device.toast());
        // After the 4 handed out, emId 6's staff coupon holds 12 and the rule's total is 34.
        assertEquals(12L, server.store().where("staffCoupons", c -> "911".equals(String.valueOf(c.get("ecRuleId"))) && "6".equals(String.valueOf(c.get("emId")))).get(0).get("ttlQty"));
        assertEquals(34L, server.store().find("couponRules", "ecRuleId", 911).get("ttlQty"));
    }

    @Test
    public void standAloneLauncherOpensTheCoupons() {
        device.signIn("20001").click("rb_main_me");
        // Launches CouponMainActivity directly; its btn_order leads to the same CouponActivity
        // list.
        device.launch(new Intent(device.app(), CouponMainActivity.class));
        device.click("btn_order");
        assertEquals(CouponActivity.class, device.current().getClass());
        assertTrue(rows().get(0).contains("店庆满300减50"));
    }
}
