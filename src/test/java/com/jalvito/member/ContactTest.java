/*
 * Tests the smart contact screens for a store manager: the plan list, a plan's groups, the staff
 * in charge of a group and the contact of one member, with the records it writes. Sign-in and
 * screen helpers such as tap, row, list, rows, store and pause come from MemberTestBase. openPlans
 * and openUncontacted bring each test to its starting screen. The final test checks that a contact
 * made on the member page changes the counts on the group and plan pages when the user goes back.
 */
package com.jalvito.member;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.contact.activity.ContactDetailActivity;
import com.jalvito.contact.activity.ContactListActivity;
import com.jalvito.contact.activity.ContactMIActivity;
import com.jalvito.contact.activity.ContactOptionActivity;
import com.jalvito.contact.activity.SetContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Smart contact, opened from the store manager's me page: plans, groups, staff in charge, members one by one. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends MemberTestBase {

    /**
     * Signs in as store manager 20001 and opens 触达名单 on the me tab; the guides' test in
     * MemberRulesTest shows that the entry is missing for guides.
     */
    private void openPlans() {
        device.signIn("20001");
        device.click("rb_main_me");
        tap("触达名单");
        assertEquals(ContactListActivity.class, device.current().getClass());
    }

    /** The plan's group "not contacted yet", opened as the store manager does. */
    private void openUncontacted() {
        // Opens the first plan, then its first group, the not-yet-contacted members, and asserts
        // each page on the way.
        openPlans();
        row("pull_contactlist", 0);
        assertEquals(ContactOptionActivity.class, device.current().getClass());
        row("pull_contactoption", 0);
        assertEquals(ContactDetailActivity.class, device.current().getClass());
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void plansListedAndAdded() {
        openPlans();
        list("pull_contactlist");
        assertTrue(device.text(), device.text().contains("邀请老客参加周年庆"));
        device.click("contact_add_plan");
        // The new-plan dialog's text field is found through its decor view, and the positive
        // button then saves the plan.
        editText(device.dialog().getWindow().getDecorView()).setText("回访生日会员");
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.settle();
        list("pull_contactlist");
        assertTrue(device.text(), device.text().contains("回访生日会员"));
        // Two plans: the seeded one plus the one just added.
        assertEquals(2, store().table("contactPlans").size());
    }

    @Test
    public void planGroupsAndDeletion() {
        openPlans();
        row("pull_contactlist", 0);
        list("pull_contactoption");
        String text = device.text();
        // The first plan shows the 未联系 group with 3 people and the 乐意参与 group.
        assertTrue(text, text.contains("未联系") && text.contains("3人") && text.contains("乐意参与"));
        device.click("contact_delete_plan");
        ((AlertDialog) device.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.settle();
        assertEquals(ContactListActivity.class, device.current().getClass());
        // After the delete, the plan with linkId 1 is gone from the store and from the list.
        assertNull(store().find("contactPlans", "linkId", 1));
        assertFalse(device.text().contains("邀请老客参加周年庆"));
    }

    @Test
    public void staffPutInCharge() {
        openUncontacted();
        list("pull_contactdetail");
        // Before the change, 陈导购 is in charge of 2 people in the group; the OK with no one picked
        // is refused with a toast.
        assertTrue(device.text(), device.text().contains("陈导购") && device.text().contains("2人"));
        device.click("contact_set_principal");
        assertEquals(SetContactActivity.class, device.current().getClass());
        device.click("contact_set_ok");
        assertEquals("请选择负责人", device.toast());
        // Picking row 1, 刘导购, and confirming moves the group to that guide, who then has 3 people
        // while 陈导购 is gone.
        row("pull_setcontact", 1);
        device.click("contact_set_ok");
        assertEquals(ContactDetailActivity.class, device.current().getClass());
        list("pull_contactdetail");
        assertTrue(device.text(), device.text().contains("刘导购") && device.text().contains("3人"));
        assertFalse(device.text().contains("陈导购"));
    }

    @Test
    public void membersContactedOneByOneWithTheirHistory() {
        openUncontacted();
        row("pull_contactdetail", 0);
        assertEquals(ContactMIActivity.class, device.current().getClass());
        // list is called first, and settle then lets the page-two load finish before the rows are
        // counted.
        ListView history = list("pull_contactmifragment");
        // the head row and the first page of five records; the end of the list brings the second page
        device.settle();
        // The head row plus 7 records: 5 from the first page and 2 from the second.
        assertEquals(1 + 7, rows("pull_contactmifragment"));
        // Ticking phone as the way and 会员乐意 as the result shows the save container; tapping it
        // saves.
        device.click("cb_cmih_phone").click("cb_cmih_huiyuanleyi");
        assertTrue(device.find("ll_mi_zuohuacontainer").isShown());
        device.click("ll_mi_zuohuacontainer");
        // The short pause gives the save time to reach the store before it is read.
        pause(100);
        Map<String, Object> contacted = store().where("contactMembers", c -> "1".equals(String.valueOf(c.get("csId")))).get(0);
        // Member csId 1 now has linkResult "2" and 8 contact records, the 7 shown plus the one
        // just saved.
        assertEquals("2", contacted.get("linkResult"));
        assertEquals(8, store().where("contactRecords", r -> "1".equals(String.valueOf(r.get("csId")))).size());
        // the pages below count the member as contacted at once
        device.back();
        list("pull_contactdetail");
        // After the contact, 陈导购 has 1 uncontacted member left, and the groups read 未联系 2人 and
        // 乐意参与 2人.
        assertTrue(device.text(), device.text().contains("陈导购\n1人"));
        device.back();
        list("pull_contactoption");
        assertTrue(device.text(), device.text().contains("未联系\n2人") && device.text().contains("乐意参与\n2人"));
    }
}
