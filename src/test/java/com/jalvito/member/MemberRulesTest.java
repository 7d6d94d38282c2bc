/*
 * Tests the rules the member screens rely on: the all-members list loading its next page at the
 * end, the me page hiding contact plans from guides, and a detail request the server refuses.
 */
package com.jalvito.member;

import com.jalvito.member.activity.AllMembersActivity;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.servicelib.module.MemberModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the member jobs rest on: paging, role gates, a failed request. */
@RunWith(RobolectricTestRunner.class)
public class MemberRulesTest extends MemberTestBase {

    @Test
    public void allMembersLoadTheNextPageAtTheEnd() {
        openTab("20001");
        device.click("mymember_layout");
        assertEquals(AllMembersActivity.class, device.current().getClass());
        list("pull_refresh_list");
        device.settle();
        // After the first list and a settle, the list holds 26 rows, which includes the page
        // loaded at the end.
        assertEquals(26, rows("pull_refresh_list"));
    }

    @Test
    public void guidesHaveNoContactPlans() {
        device.signIn("30001");
        device.click("rb_main_me");
        assertTrue(device.text().contains("群发助手"));
        // A guide's me page shows 群发助手 but has no 触达名单 entry.
        assertNull(device.find("触达名单"));
    }

    @Test
    public void unknownMemberIsRefusedByTheServer() {
        device.signIn("20001");
        // Opening csId 999, which the store does not have, still shows the detail page, and the
        // server's refusal appears as the toast 会员不存在.
        new MemberModule().getServiceInterface().openMemberDetail(device.current(), 999);
        device.settle();
        assertEquals(MemberDetailActivity.class, device.current().getClass());
        assertEquals("会员不存在", device.toast());
    }
}
