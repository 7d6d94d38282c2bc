/*
 * Tests the member management flows: adding a member with a phone code, binding a card, a new tag
 * given to picked members, choosing a guide for the new-members page and the module's own
 * launcher. Tests reach their pages through the Router, the member tab opened by openTab, or a
 * direct Intent. Each result is checked on screen and in the stub store through store() and
 * member(csId).
 */
package com.jalvito.member;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.member.activity.AddMemberActivity;
import com.jalvito.member.activity.AddTagActivity;
import com.jalvito.member.activity.MemberCardBandingActivity;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.activity.MemberDetailEditActivity;
import com.jalvito.member.activity.MemberGuideEditActivity;
import com.jalvito.member.activity.MemberTagActivity;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.activity.SelectMemberActivity;
import com.jalvito.stub.server.StartPart;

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

/** Adding members and cards, tags given to picked members, the guide choice and the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MemberManageTest extends MemberTestBase {

    private String text(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    @Test
    public void addedMemberIsFoundBySearch() {
        device.signIn("20001");
        // The add-member page is opened through its router address, not from a screen.
        Router.open("activity://member/addmember");
        device.settle();
        assertEquals(AddMemberActivity.class, device.current().getClass());
        // Checks run in this order: an empty name is refused first, then a phone that already
        // belongs to a member, then a wrong code.
        device.click("ok_btn");
        assertEquals("请输入姓名", device.toast());
        device.type("name_Text", "孙悦").type("phone_text", "13900000001").type("vcode_text", "123456").click("ok_btn");
        assertEquals("该手机号已是会员", device.toast());
        // a code not sent to the phone is refused; the one sent to the phone typed is taken
        device.type("phone_text", "13912345678").click("ok_btn");
        assertEquals("验证码不正确", device.toast());
        // Tapping tv_retrieve_vcode makes the stub issue a code for the phone; codeFor reads that
        // code, so the test types the code that was sent.
        device.click("tv_retrieve_vcode").type("vcode_text", server.part(StartPart.class).codeFor("13912345678")).click("ok_btn");
        assertEquals(MemberDetailActivity.class, device.current().getClass());
        assertEquals("孙悦", text("member_name_text"));
        // the new member's purchase figures load without an error
        assertEquals("会员添加成功", device.toast());
        device.back().click("rb_main_member");
        // After the pause, the member tab's search by the new phone finds 孙悦.
        pause(200).click("aliwx_search_layout").type("search_input_text", "13912345678");
        assertTrue(device.text(), device.text().contains("孙悦"));
    }

    @Test
    public void memberCardIsBound() {
        openTab("20002");
        device.click("aliwx_search_layout").type("search_input_text", "周杰");
        row("pull_refresh_list", 0);
        // his detail shows the man's icon
        assertEquals(R.drawable.icon_man, shadowOf(device.find("member_sex_image", ImageView.class).getDrawable()).getCreatedFromResId());
        device.click("ll_member_item1_container").click("member_card_layout");
        assertEquals(MemberCardBandingActivity.class, device.current().getClass());
        // Card 8800001 with code 0000 is refused; with 1234 the card is bound to member 302, and
        // csId is stored as a Long.
        device.type("member_card_number_text", "8800001").type("member_card_vcode_text", "0000").click("ok_btn");
        assertEquals("会员卡号或验证码不正确", device.toast());
        device.type("member_card_vcode_text", "1234").click("ok_btn");
        assertEquals(302L, store().find("memberCards", "card", "8800001").get("csId"));
        assertEquals("8800001", member(302).get("csCardNum"));
        // back on the member's data, the card shows at once
        assertEquals(MemberDetailEditActivity.class, device.current().getClass());
        assertEquals("8800001", text("member_card_text"));
    }

    @Test
    public void newTagGivenToPickedMembers() {
        openTab("20002");
        device.click("lin_privilege_guide").click("member_tag_add");
        assertEquals(AddTagActivity.class, device.current().getClass());
        device.click("tv_addtag_addmember");
        assertEquals(SelectMemberActivity.class, device.current().getClass());
        // Picking two rows makes the button read 确定(2), and the count carries over as 标签成员(2).
        row("pull_coupon_listview", 0);
        row("pull_coupon_listview", 1);
        assertEquals("确定(2)", text("right_button"));
        device.click("right_button");
        assertEquals("标签成员(2)", text("tv_addtag_membersum"));
        // Saving without a name is refused; with 周年庆 the tag list shows it with 2 people and
        // member 301 holds its tagId.
        device.click("include_save_button");
        assertEquals("请输入标签名称", device.toast());
        device.type("et_addtag_tagname", "周年庆").click("include_save_button");
        assertEquals(MemberTagActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("周年庆 (2人)"));
        Object tagId = store().find("tags", "tagDesc", "周年庆").get("tagId");
        assertTrue(((List<?>) member(301).get("tags")).contains(tagId));
    }

    @Test
    public void newMembersOfAChosenGuide() {
        openTab("20001");
        // Opens the thirty-day new members, then its guide choice; row 1 is 刘导购.
        device.click("thirtyday_layout").click("right_button").click("ll_member_guide_button");
        assertEquals(MemberGuideEditActivity.class, device.current().getClass());
        row("pull_refresh_list", 1);
        assertEquals("刘导购", text("guide_text"));
        device.click("right_button");
        assertEquals(NewMembersActivity.class, device.current().getClass());
        assertEquals("刘导购", text("include_title_textView"));
        // Only that guide's new members show: 谢悦 is listed and 徐艳 is not.
        list("pull_refresh_section_list");
        assertTrue(device.text(), device.text().contains("谢悦"));
        assertFalse(device.text().contains("徐艳"));
    }

    @Test
    public void standAloneLauncherShowsTheMemberTab() {
        device.signIn("30002");
        // MemberMainActivity launched on its own shows the member tab, with 12 members for user
        // 30002.
        device.launch(new Intent(device.app(), MemberMainActivity.class));
        pause(200);
        assertEquals(MemberMainActivity.class, device.current().getClass());
        assertEquals("12", text("mymember_value_text"));
    }
}
