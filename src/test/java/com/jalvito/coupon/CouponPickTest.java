/*
 * Drives the coupon screens that other modules reach, through CouponModule's service interface,
 * the Router and direct intents. Each test runs on a Device signed in as staff 20001 with the me
 * tab open. setUp resets the BackendStub so each test starts from the same store, and tearDown
 * clears the IM conversations. Assertions read list rows through Screen, toasts, the current
 * activity and the store's memberCoupons table.
 */
package com.jalvito.coupon;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.conversation.IMServer;
import com.alibaba.mobileim.conversation.YWConversation;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.coupon.activity.CouponDetailActivity;
import com.jalvito.coupon.activity.MemberCouponsActivity;
import com.jalvito.coupon.activity.SelectCouponActivity;
import com.jalvito.coupon.activity.SelectCouponWActivity;
import com.jalvito.coupon.activity.SelectedGuideActivity;
import com.jalvito.coupon.activity.WatchStoreActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.servicelib.module.CouponModule;
import com.jalvito.stub.device.Device;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.jalvito.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coupon pickers other modules open: the chat's coupon for a member (ICouponService), the
 * detail a chat card opens, the W picker's route, and the screens nothing in the program opens
 * (a member's coupons, the guide picker, the shops), started with the intent their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPickTest {
    /**
     * The member's open id passed to the chat calls; the coupon sent to it is expected to land on
     * member csId 1.
     */
    private static final String OPEN_ID = "ow00000000000000wx_open_0001";
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        // Resets the started server, so store changes left by an earlier test do not carry over.
        server.reset();
        device = new Device();
        // Signs in staff 20001 and opens the me tab, which leaves a host activity for the module
        // calls to start from.
        device.signIn("20001").click("rb_main_me");
    }

    /** The IM stand-in keeps its conversations for the process: the coupon card sent here goes with the test. */
    @After
    public void tearDown() {
        IMServer.clear();
    }

    private List<String> rows(String id) {
        // Text of each row of the list found by its view id name.
        return Screen.rows(Screen.list(device, id));
    }

    @Test
    public void chatSendsAChosenCouponToTheMember() {
        Activity host = device.current();
        // Starts the coupon picker for this open id from the host activity through the module's
        // service interface.
        new CouponModule().getServiceInterface().selectCoupon(OPEN_ID, host, false, null);
        device.settle();
        assertEquals(SelectCouponActivity.class, device.current().getClass());
        // only the usable ones of the signed-in staff member
        assertEquals(1, rows("pull_refresh_list").size());
        assertTrue(rows("pull_refresh_list").get(0).contains("店庆满300减50"));
        // Taps row 0, and confirming the dialog sends that coupon.
        Screen.item(device, Screen.list(device, "pull_refresh_list"), 0);
        device.click("dialog_ensure");
        assertEquals("优惠券已发送", device.toast());
        // After sending, the picker finishes and the host is on top again.
        assertEquals(MainActivity.class, device.current().getClass());
        // Member coupons of rule 911; the id goes through String.valueOf so the match holds
        // whether it is stored as a number or as text.
        List<Map<String, Object>> held = server.store().where("memberCoupons", c -> "911".equals(String.valueOf(c.get("ecRuleId"))));
        assertEquals(1, held.size());
        // The sent coupon belongs to member csId 1 and records emId 3 as the staff member who sent
        // it.
        assertEquals(1L, held.get(0).get("csId"));
        assertEquals("3", String.valueOf(held.get(0).get("emId")));
        // and the card in the chat with the member
        YWConversation chat = YWAPI.getIMKitInstance("20001", LoginSampleHelper.APP_KEY).getConversationService().getConversationByUserId(OPEN_ID);
        assertTrue(chat.getMessageList().stream().anyMatch(m -> m.getContent().contains("店庆满300减50")));

        // the member holds one already: the second is refused by the limit of one each
        new CouponModule().getServiceInterface().selectCoupon(OPEN_ID, host, false, null);
        device.settle();
        // The stock shown drops from 10 to 9 after the first send.
        assertTrue(rows("pull_refresh_list").get(0).contains("库存：9张"));
        Screen.item(device, Screen.list(device, "pull_refresh_list"), 0);
        device.click("dialog_ensure");
        // A second send to the same member is refused with the limit toast.
        assertEquals("该顾客已达到本券的领取上限", device.toast());
    }

    @Test
    public void unknownMemberGetsNoCoupon() {
        // This open id has no member record, so the send is refused and memberCoupons gets no row
        // for rule 911.
        new CouponModule().getServiceInterface().selectCoupon("ow_not_a_member", device.current(), false, null);
        device.settle();
        Screen.item(device, Screen.list(device, "pull_refresh_list"), 0);
        device.click("dialog_ensure");
        assertEquals("该会员还未注册，无法发送优惠券", device.toast());
        assertTrue(server.store().where("memberCoupons", c -> "911".equals(String.valueOf(c.get("ecRuleId")))).isEmpty());
    }

    @Test
    public void chatCardOpensTheCouponReadOnly() {
        // Opens coupon 911 as a chat card does; the stop action's label must not appear, so the
        // page is read-only.
        new CouponModule().getServiceInterface().toCouponDetail(device.current(), 911, true, false);
        device.settle();
        assertEquals(CouponDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("店庆满300减50"));
        assertTrue(device.text().contains("库存：10张"));
        assertFalse(device.text().contains("中止发放"));
    }

    @Test
    public void wPickerHandsTheCouponBack() {
        // Opens the W picker by route rather than by class.
        Router.open("activity://coupon/selectCouponW");
        device.settle();
        assertEquals(SelectCouponWActivity.class, device.current().getClass());
        Activity picker = device.current();
        Screen.item(device, Screen.list(device, "pull_refresh_list"), 0);
        // A single tap, with no confirm dialog, finishes the picker with RESULT_OK and the coupon
        // in the "coupon" extra.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("coupon").contains("店庆满300减50"));
    }

    @Test
    public void memberCouponsAreListed() {
        // Member csId 1's first held coupon; the name in its nested rule map is what the first row
        // must show.
        Map<String, Object> held = server.store().where("memberCoupons", c -> "1".equals(String.valueOf(c.get("csId")))).get(0);
        // csId goes in as a String extra.
        device.launch(new Intent(device.app(), MemberCouponsActivity.class).putExtra("csId", "1"));
        List<String> rows = rows("pull_refresh_list");
        assertFalse(rows.isEmpty());
        assertTrue(rows.get(0).contains(String.valueOf(((Map<?, ?>) held.get("rule")).get("ecRuleName"))));
    }

    @Test
    public void memberCouponPastItsOwnEndShowsExpired() {
        // Copies member 1's coupon, removes lineId so insert gives the copy a new key, and sets
        // the copy's own end date.
        Map<String, Object> coupon = new java.util.LinkedHashMap<>(server.store().where("memberCoupons", c -> "1".equals(String.valueOf(c.get("csId")))).get(0));
        coupon.remove("lineId");
        coupon.put("validEdDate", "2024-02-20");
        server.store().insert("memberCoupons", "lineId", coupon);
        device.launch(new Intent(device.app(), MemberCouponsActivity.class).putExtra("csId", "1"));
        ListView list = Screen.list(device, "pull_refresh_list");
        // Walks only the adapter rows between the header and footer views, building each row fresh
        // with getView.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // the watermark is hidden on this page: an expired coupon shows by its black icon
            boolean expired = shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_coupon2_quanicon)).getDrawable())
                    .getCreatedFromResId() == R.drawable.icon_coupon_black;
            // A row must show the black icon exactly when its text contains the inserted end date;
            // the row's text is the failure message.
            assertEquals(Screen.text(row), Screen.text(row).contains("2024-02-20"), expired);
        }
    }

    @Test
    public void guidePickerReturnsThePickedGuides() {
        device.launch(new Intent(device.app(), SelectedGuideActivity.class));
        Activity picker = device.current();
        // Confirming before any guide is picked is refused with a toast.
        device.click("right_button");
        assertEquals("请选择导购", device.toast());
        ListView list = Screen.list(device, "pull_refresh_list");
        assertEquals(2, rows("pull_refresh_list").size());
        // Picks row 0, then taps row 1 twice, which toggles it off again, so only one guide id,
        // "5", comes back in guideIds.
        Screen.item(device, list, 0);
        Screen.item(device, list, 1);
        Screen.item(device, list, 1);
        device.click("right_button");
        assertEquals("5", shadowOf(picker).getResultIntent().getStringExtra("guideIds"));
    }

    @Test
    public void shopsAreListed() {
        // distId goes in as a String extra; three shops are listed, and row 1 shows its code and
        // name, each followed by a newline.
        device.launch(new Intent(device.app(), WatchStoreActivity.class).putExtra("distId", "900"));
        List<String> rows = Screen.rows(Screen.list(device, "lv_watchstore_listview"));
        assertEquals(3, rows.size());
        assertEquals("01002\n淮海中路店\n", rows.get(1));
    }
}
