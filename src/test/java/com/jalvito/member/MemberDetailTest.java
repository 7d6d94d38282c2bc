/*
 * Tests a member's detail page and the pages its rows open, mostly for member 王芳 (csId 1) as seen
 * by store manager 20001. openDetail reaches the page through the member tab's search. Each test
 * then opens one row, acts there and checks both the screen and the member's record read back
 * through member(1) or store(). Two pages are launched or reached another way: the purchases page
 * by Intent, and the SMS page as guide 30003.
 */
package com.jalvito.member;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.member.activity.AddMemberTabActivity;
import com.jalvito.member.activity.MemberAlmirahActivity;
import com.jalvito.member.activity.MemberCouponsActivity;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.activity.MemberDetailEditActivity;
import com.jalvito.member.activity.MemberFundsActivity;
import com.jalvito.member.activity.MemberProductionsActivity;
import com.jalvito.member.activity.MemberTabShowActivity;
import com.jalvito.member.activity.MembersIntegralsActivity;
import com.jalvito.member.activity.SendSmsActivity;
import com.jalvito.tools.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's detail, opened from the member search, and every page its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest extends MemberTestBase {

    /**
     * Text of the TextView with this id; device.find with a class gives a typed view, so no cast
     * is needed here.
     */
    private String text(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    /** The store manager finds 王芳 (csId 1) with the search of the member tab and opens her detail. */
    private void openDetail() {
        openTab("20001");
        device.click("aliwx_search_layout").type("search_input_text", "王芳");
        row("pull_refresh_list", 0);
        assertEquals(MemberDetailActivity.class, device.current().getClass());
    }

    @Test
    public void detailShowsTheMember() {
        openDetail();
        assertEquals("王芳", text("member_name_text"));
        assertEquals("13900000001", text("tv_phone_text"));
        // The member's tags appear in one text, joined with 、.
        assertEquals("高消费、休眠、学生", text("tv_tag_text"));
        assertEquals("160", text("tv_integral_text"));
        assertEquals("350.00", text("tv_fund_text"));
        assertEquals("1", text("tv_coupon_text"));
        assertEquals("1", text("sale_returned_text"));
    }

    @Test
    public void gradeIsChanged() {
        openDetail();
        device.click("ll_member_item1_container");
        assertEquals(MemberDetailEditActivity.class, device.current().getClass());
        device.click("member_grade_layout");
        ListView grades = ((AlertDialog) device.dialog()).getListView();
        // Clicking position 2 of the dialog list picks the third grade, 三级, which is also saved to
        // csGradeName.
        grades.performItemClick(null, 2, 2);
        device.settle();
        assertEquals("三级", text("member_grade_text"));
        assertEquals("三级", member(1).get("csGradeName"));
    }

    @Test
    public void remarkIsSavedAndShown() {
        openDetail();
        // Saving an empty remark is refused before anything is stored.
        device.click("ll_report_container").click("include_save_button");
        assertEquals("请输入备注", device.toast());
        device.type("et_membermark_name", "老顾客").click("include_save_button");
        assertEquals(MemberDetailActivity.class, device.current().getClass());
        assertEquals("老顾客", text("tv_report_text"));
    }

    @Test
    public void memberIsTaggedWithANewTag() {
        openDetail();
        device.click("ll_tag_container");
        assertEquals(MemberTabShowActivity.class, device.current().getClass());
        device.click("include_title_imageview");
        assertEquals(AddMemberTabActivity.class, device.current().getClass());
        device.type("tab_edit_text", "爱运动").click("right_button");
        assertEquals(MemberTabShowActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("爱运动"));
        Map<String, Object> tag = store().find("tags", "tagDesc", "爱运动");
        // The new tag is stored in tags, and its tagId is added to the member's tags list.
        assertTrue(((List<?>) member(1).get("tags")).contains(tag.get("tagId")));
    }

    @Test
    public void wardrobeCouponsAndStoredValue() {
        openDetail();
        device.click("ll_member_item2_container");
        assertEquals(MemberAlmirahActivity.class, device.current().getClass());
        list("list_add_result");
        assertTrue(device.text(), device.text().contains("真丝连衣裙"));
        device.back().click("ll_coupon_container");
        assertEquals(MemberCouponsActivity.class, device.current().getClass());
        // The coupon page has one row, matching the 1 on the detail page.
        assertEquals(1, rows("pull_refresh_list"));
        device.back().click("ll_fund_container");
        assertEquals(MemberFundsActivity.class, device.current().getClass());
        // Stored value shows the balance 350.00 and includes a spending line of -80.00.
        assertEquals("余额 350.00", text("right_button"));
        assertTrue(device.text(), device.text().contains("-80.00"));
    }

    @Test
    public void pointsAreAddedByHand() {
        openDetail();
        device.click("ll_integral_container");
        assertEquals(MembersIntegralsActivity.class, device.current().getClass());
        assertEquals("积分 160", text("right_button"));
        // Validation order: 0 is refused as no points typed, and -500 is refused as too few
        // because 160 - 500 would go below zero. 40 with a reason is then accepted, giving 160 +
        // 40 = 200.
        device.click("right_button").type("search_input_text", "0").click("btn_sub_integrals");
        assertEquals("请输入积分", device.toast());
        device.type("search_input_text", "-500").click("btn_sub_integrals");
        assertEquals("积分不足", device.toast());
        device.type("search_input_text", "40").type("search_input_messge", "活动赠送").click("btn_sub_integrals");
        assertEquals(MembersIntegralsActivity.class, device.current().getClass());
        assertEquals("积分 200", text("right_button"));
        // The stored point value is compared as the Long 200L, so the record holds a Long, not an
        // int.
        assertEquals(200L, member(1).get("point"));
    }

    /** Nothing in the program opens the purchases page: it is started with the member it reads. */
    @Test
    public void purchasesOfTheMember() {
        device.signIn("20001");
        MemberModel member = new MemberModel();
        member.csId = 1;
        // The page reads the member from the MEMBER_KEY extra as Gson JSON; only csId is set on
        // the model.
        device.launch(new Intent(device.app(), MemberProductionsActivity.class).putExtra("MEMBER_KEY", JsonUtils.parserObjectToGson(member)));
        list("pull_refresh_list");
        assertTrue(device.text(), device.text().contains("棉麻衬衫 白色 S"));
        assertTrue(device.text().contains("真丝连衣裙"));
    }

    @Test
    public void smsToOneMemberGoesToThePhonesSmsApp() {
        // Guide 30003 opens all members and taps the SMS button of the first visible row.
        openTab("30003");
        device.click("mymember_layout");
        list("pull_refresh_list").getChildAt(0).findViewById(R.id.send_sms_btn).performClick();
        device.settle();
        assertEquals(SendSmsActivity.class, device.current().getClass());
        // Sending with empty text is refused with a toast.
        device.find("tv_sendsms_send").performClick();
        assertEquals("请输入短信内容", device.toast());
        // a recommended text picked becomes the text to send
        device.click("rb_sendsms_tuijian");
        row("list_message_frmt", 0);
        assertEquals("感谢关注，扫码即可领取会员优惠。", text("edit_add_message"));
        device.find("tv_sendsms_send").performClick();
        // With text, the page starts an ACTION_SENDTO intent to the member's number
        // (smsto:13900000301) with the text in sms_body, and the test reads that intent from the
        // shadow.
        Intent sms = shadowOf(device.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000301", sms.getDataString());
        assertEquals("感谢关注，扫码即可领取会员优惠。", sms.getStringExtra("sms_body"));
    }
}
