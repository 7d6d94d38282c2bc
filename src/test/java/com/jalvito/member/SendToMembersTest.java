/*
 * Tests SendToMembersActivity, where members are picked (by row, through search, or with
 * select-all) and then sent a coupon or an activity. openWithCoupon signs in the store manager and
 * opens the page through its router route with a coupon built from ecRuleId, ttlQty and sendQty.
 * The results are read from the stub store's memberCoupons and wxMessages records, from the server
 * paths called, and from the message of the latest dialog.
 */
package com.jalvito.member;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.tools.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Members picked (list, search, select-all) and sent a coupon, or an activity shared from the activity list. */
@RunWith(RobolectricTestRunner.class)
public class SendToMembersTest extends MemberTestBase {

    /** As the coupon pages would: the route with the coupon and its kind. */
    private void openWithCoupon(int ecRuleId, int ttlQty, int sendQty) {
        // Always the store manager, whose shop holds the members the tests pick.
        device.signIn("20002");
        // The coupon is built from JSON through the app's Gson helper, so only these three fields
        // are set.
        CouponModel coupon = JsonUtils.parserGsonToObject(String.format("{\"ecRuleId\":%d,\"ttlQty\":%d,\"sendQty\":%d}", ecRuleId, ttlQty, sendQty), CouponModel.class);
        // The page reads the coupon from DATA_KEY and what is being sent from DATA_TYPE_KEY.
        Router.getRoute("activity://member/SendToMembers").withParams("DATA_KEY", coupon).withParams("DATA_TYPE_KEY", Enums.SentType.SentTypeCoupon).open();
        // The route starts the activity asynchronously, so settle must run before the class is
        // checked.
        device.settle();
        assertEquals(SendToMembersActivity.class, device.current().getClass());
    }

    private String dialogText() {
        // ShadowDialog keeps the last dialog shown. Its message view is the platform's
        // android.R.id.message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void couponSentToTwoPickedMembers() {
        // With 100 coupons in total and 10 sent, 90 are left, enough for any number of picks here.
        openWithCoupon(901, 100, 10);
        row("pull_refresh_list", 0);
        row("pull_refresh_list", 1);
        device.click("right_button");
        // Each picked member ends up with exactly one coupon record.
        assertEquals(1, store().where("memberCoupons", c -> "301".equals(String.valueOf(c.get("csId")))).size());
        assertEquals(1, store().where("memberCoupons", c -> "302".equals(String.valueOf(c.get("csId")))).size());
        assertTrue(dialogText(), dialogText().startsWith("已发送短信告知林小雨等2位顾客"));
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.settle();
        // Confirming the dialog closes the page, so either no activity is left or another one is
        // on top.
        assertTrue(device.current() == null || !(device.current() instanceof SendToMembersActivity));
    }

    @Test
    public void tooFewCouponsLeftSendsNothing() {
        // Worked numbers: 5 in total minus 4 sent leaves 1. Two picked members need 2, so the
        // dialog reports one left.
        openWithCoupon(902, 5, 4);
        row("pull_refresh_list", 0);
        row("pull_refresh_list", 1);
        device.click("right_button");
        assertTrue(dialogText().startsWith("优惠券数量不足（仅剩余1张）"));
        // The coupon-issuing endpoint is never called, so nothing is sent when there are too few
        // coupons.
        assertEquals(0, Collections.frequency(server.paths(), "/oto-api/oto/syt/rule/genectocs"));
    }

    @Test
    public void memberFoundBySearchIsPicked() {
        openWithCoupon(901, 100, 10);
        device.type("search_input_text", "吴婷");
        row("pull_refresh_list", 0);
        // Picking a search result clears the search box.
        assertEquals("", ((TextView) device.find("search_input_text")).getText().toString());
        device.click("right_button");
        assertEquals(1, store().where("memberCoupons", c -> "303".equals(String.valueOf(c.get("csId")))).size());
    }

    /** A shop of one full page of members: at the end of the list, and of a search that finds them all, no further page is awaited. */
    @Test
    public void onePageOfMembersEndsTheList() {
        // The csId is removed from each copy so that insert assigns a new one. The 12 copies bring
        // the shop to the 20 rows asserted below.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> member = new LinkedHashMap<>(member(304));
            member.remove("csId");
            store().insert("members", "csId", member);
        }
        openWithCoupon(901, 100, 10);
        assertEquals(20, rows("pull_refresh_list"));
        // Once the list settles, no loading footer is left waiting for a next page.
        assertFalse(device.settle().text().contains("加载中..."));
        device.type("search_input_text", "139");
        assertEquals(20, rows("pull_refresh_list"));
        assertFalse(device.settle().text().contains("加载中..."));
    }

    @Test
    public void selectAllPicksEveryMemberOfTheShop() {
        openWithCoupon(901, 100, 10);
        // Lets the delayed list load run, so that select-all has rows to pick.
        pause(200).click("tv_allcheck");
        assertEquals(8, ((SendToMembersActivity) device.current()).getSelectedMemberMap().size());
        // After selecting all, the same button turns into deselect-all.
        assertEquals("全不选", ((TextView) device.find("tv_allcheck")).getText().toString());
    }

    /** The me page's 活动: a row's share opens this page, and the activity goes to the picked members' WeChat. */
    @Test
    public void activitySharedFromTheActivityList() {
        device.signIn("20002").click("rb_main_me");
        tap("活动");
        ListView activities = device.find("list_huodong_home", ListView.class);
        // Builds row 0 straight from the adapter and taps its share view, so the list does not
        // need to be laid out.
        activities.getAdapter().getView(0, null, activities).findViewById(R.id.text_huodong_share).performClick();
        device.settle();
        assertEquals(SendToMembersActivity.class, device.current().getClass());
        row("pull_refresh_list", 0);
        // Picks the first and third rows and leaves the second unpicked.
        row("pull_refresh_list", 2);
        device.click("right_button");
        List<String> sentTo = new ArrayList<>();
        // Collects the receivers of every WeChat message that carries the activity's name.
        for (Map<String, Object> message : store().where("wxMessages", m -> String.valueOf(m.get("msg")).contains("淮海店闪购"))) {
            sentTo.add(String.valueOf(message.get("touser")));
        }
        // The order of the sends is not fixed, so the ids are sorted before they are compared.
        Collections.sort(sentTo);
        assertEquals(Arrays.asList("wx_open_0301", "wx_open_0303"), sentTo);
    }
}
