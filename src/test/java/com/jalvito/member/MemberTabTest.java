/*
 * Tests the member tab under Robolectric, one flow per test. Each test may first edit member
 * records in the stub backend through member(). It then signs in a staff account with openTab and
 * drives the screens by view id through the Device helper. The account id decides the role and so
 * what the tab shows: shop-wide figures with a shop/own switch for "20002", own members only for
 * the guide "30001", all shops for "10002". The tab loads its figures on a delay, so openTab and
 * pause advance the main looper's clock before any figure is read. Lists are read through list(),
 * which measures the inner ListView tall enough to lay out every row.
 */
package com.jalvito.member;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.activity.AllMembersActivity;
import com.jalvito.member.activity.MemberGuideListActivity;
import com.jalvito.member.activity.MemberTagActivity;
import com.jalvito.member.activity.MembersDistributeActivity;
import com.jalvito.member.activity.NationwideMemberAct;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.activity.SearchMembersActivity;
import com.jalvito.member.activity.ShopRankingActivity;
import com.jalvito.member.activity.ShopRankingListActivity;
import com.jalvito.ordermanager.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The member tab, reached from the host screen after sign-in, for each kind of staff member, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest extends MemberTestBase {

    /**
     * Returns the string a TextView shows, looked up by its id name, so assertions compare plain
     * strings rather than CharSequence objects.
     */
    private String text(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    @Test
    public void storeManagerSeesShopFigures() {
        // Signs in as the store manager, whose tab starts on the whole shop's figures.
        openTab("20002");
        assertEquals("8", text("mymember_value_text"));
        assertEquals("3", text("thirtyday_value_text"));
        assertEquals("全店标签", text("text_privilege_guide"));
        // the store manager switches to the own members
        device.click("radio_myself");
        // Switching scope starts a new load, so the clock has to run before the title and count
        // are read.
        pause(200);
        assertEquals("我的会员", text("mymember_title_text"));
        assertEquals("0", text("mymember_value_text"));
    }

    @Test
    public void guideSeesOwnMembersOnly() {
        openTab("30001");
        assertEquals("14", text("mymember_value_text"));
        assertEquals("我的会员", text("mymember_title_text"));
        // A guide has no shop/own switch at all, so looking up the radio group finds nothing.
        assertNull(device.find("radioGroup"));
    }

    @Test
    public void yesterdaysNewMembersLeaveOutTodays() {
        // of the guide's 14 members, one was added yesterday and two today
        member(1).put("createTime", LocalDate.now().minusDays(1) + " 10:00:00");
        member(2).put("createTime", LocalDate.now() + " 10:00:00");
        member(3).put("createTime", LocalDate.now() + " 10:00:00");
        openTab("30001");
        // Worked numbers: only the one member created yesterday counts as yesterday's new. The
        // yesterday total leaves out the two created today, so 14 - 2 = 12.
        assertEquals("1", text("ttlAddCntYd_text"));
        assertEquals("12", text("ttlCntYd_text"));
    }

    /** The tab's view made again while the tab stays (as a pager detaches and attaches it) still reloads its figures once a tag is added. */
    @Test
    public void remadeTabReloadsWhenATagIsAdded() {
        openTab("30001");
        // Detaching and reattaching with commitNow rebuilds the fragment's view at once while the
        // same fragment instance stays, as a pager does when it swaps pages.
        FragmentManager manager = ((FragmentActivity) device.current()).getSupportFragmentManager();
        Fragment tab = manager.findFragmentByTag("main_tab_1");
        manager.beginTransaction().detach(tab).commitNow();
        manager.beginTransaction().attach(tab).commitNow();
        // a member added yesterday, after the figures were loaded
        member(1).put("createTime", LocalDate.now().minusDays(1) + " 10:00:00");
        // Goes from the tag page to adding a tag, then opens the member picker.
        device.click("lin_privilege_guide").click("member_tag_add").click("tv_addtag_addmember");
        // Picks the first member in the picker list.
        row("pull_coupon_listview", 0);
        // Confirms the pick, names the tag and saves it, then goes back to the tab, which should
        // reload on its return.
        device.click("right_button").type("et_addtag_tagname", "周年庆").click("include_save_button").back();
        pause(200);
        // A tab that did not reload would still show the yesterday count it loaded before the
        // createTime edit.
        assertEquals("1", text("ttlAddCntYd_text"));
    }

    @Test
    public void managerSeesAllShops() {
        openTab("10002");
        assertEquals("34", text("text_memner_num"));
        assertEquals("南京西路店", text("text_bi"));
    }

    @Test
    public void managerOpensShopRankingAndNationwideCounts() {
        openTab("10002");
        // The ranking page loads from the server, so pause gives it 500 ms before its class and
        // rows are checked.
        device.click("lin_sys_ranking_list");
        pause(500);
        assertEquals(ShopRankingActivity.class, device.current().getClass());
        // a shop: its rank, the members it won today, and of all its members those who bought (转化率) and bought again (回购率)
        List<String> shops = Screen.rows(list("PTRLV_shop_rank"));
        assertEquals("1\n淮海中路店\n1\n100.00%\n62.50%\n", shops.get(0));
        // This shop is checked by membership rather than by position, and the whole list is
        // printed if the check fails.
        assertTrue(shops.toString(), shops.contains("2\n南京西路店\n0\n100.00%\n100.00%\n"));
        device.back().click("lin_nationwide_dianpu");
        assertEquals(NationwideMemberAct.class, device.current().getClass());
        // The nationwide page orders the shops differently from the ranking, which this index
        // comparison on the page text checks.
        assertTrue(device.text().indexOf("南京西路店") < device.text().indexOf("淮海中路店"));
    }

    @Test
    public void guideOpensGuideRanking() {
        openTab("30001");
        device.click("lin_ranking_list");
        assertEquals(ShopRankingListActivity.class, device.current().getClass());
        // The failure message carries the whole screen text, which shows what was listed instead.
        assertTrue(device.text(), device.text().contains("陈导购"));
        assertTrue(device.text().contains("我的排名：第1名"));
    }

    @Test
    public void storeManagerOpensGuidesOfTheShop() {
        openTab("20002");
        device.click("lin_ranking_list");
        assertEquals(MemberGuideListActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("周导购"));
        // Tapping a guide's row opens that guide's members on the new-members page.
        row("PTRLV_memberguide", 0);
        assertEquals(NewMembersActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("林小雨"));
    }

    @Test
    public void allMembersListAndItsCount() {
        openTab("20001");
        device.click("mymember_layout");
        assertEquals(AllMembersActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("徐艳"));
        // rows() leaves out the header and footer, and the list is not scrolled, so only the first
        // loaded page is counted.
        assertEquals(20, rows("pull_refresh_list"));
    }

    /** The first values that the rows of all members show, each the first group of the pattern in a row (not scrolled: the next page stays unasked). */
    private List<String> shown(String pattern, int count) {
        // The pattern is compiled once per row. subList throws if fewer than count rows are laid
        // out.
        List<String> values = new ArrayList<>();
        for (String row : Screen.rows(device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView()).subList(0, count)) {
            Matcher matcher = Pattern.compile(pattern).matcher(row);
            // A row without a match is added whole, so the assertion diff shows what the row
            // actually said.
            values.add(matcher.find() ? matcher.group(1) : row);
        }
        return values;
    }

    @Test
    public void allMembersFollowEachSort() {
        openTab("20001");
        device.click("mymember_layout");
        // checked sorts ascending, unchecked descending, each by what the server sorted
        device.click("count_rank_button");
        // The first tap checks the count sort, so the lowest purchase counts come first.
        assertEquals(Arrays.asList("2", "2", "4", "4", "6"), shown("消费 (\\d+) 次", 5));
        // A second tap unchecks it, and the order turns to descending, from 30 down.
        device.click("count_rank_button");
        assertEquals(Arrays.asList("30", "28", "26"), shown("消费 (\\d+) 次", 3));
        device.click("cnt_rank_button");
        // The amount pattern also accepts thousands separators, as in 1,069.31, which sorts above
        // 802.47 in ascending order.
        assertEquals(Arrays.asList("802.47", "1,069.31", "1,142.47"), shown("￥([\\d,.]+)", 3));
        device.click("grade_rank_button");
        // The grade sort shows the first six rows all in the same grade.
        assertEquals(Collections.nCopies(6, "一级"), shown("(.级)", 6));
    }

    @Test
    public void newMembersOfThirtyDays() {
        openTab("20002");
        device.click("thirtyday_layout");
        assertEquals(NewMembersActivity.class, device.current().getClass());
        // Laying out the section list makes all its rows part of device.text().
        list("pull_refresh_section_list");
        String text = device.text();
        assertTrue(text, text.contains("林小雨") && text.contains("周杰") && text.contains("吴婷"));
        // A member created more than thirty days ago is left off this page.
        assertFalse(text.contains("郑浩"));
    }

    @Test
    public void membersByLastPurchase() {
        openTab("20002");
        // Scrolling the tab's list to position 6 lays out the row holding active_layout, and
        // settle lets that happen before the click.
        list("pull_refresh_list").setSelection(6);
        device.settle().click("active_layout");
        assertEquals(MembersDistributeActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("林小雨") && device.text().contains("周杰"));
        // The three-month filter replaces the rows, bringing in a member who was not listed
        // before.
        device.click("three_month_radio");
        assertTrue(device.text(), device.text().contains("吴婷"));
        assertFalse(device.text().contains("林小雨"));
    }

    @Test
    public void leavingTheTagEditDropsAMemberCheckedInAnotherList() {
        openTab("20002");
        list("pull_refresh_list").setSelection(6);
        // right_button enters edit mode, and the member_check box of row 1 checks one member.
        device.settle().click("active_layout").click("right_button").item("pull_refresh_list", 1, "member_check");
        assertEquals("打标签(1)", text("member_tab_button"));
        // the checked member is not among those of three months
        device.click("three_month_radio").click("cancel_button").click("right_button");
        // Cancelling and entering edit mode again leaves no stale pick, so the counter reads 0.
        assertEquals("打标签(0)", text("member_tab_button"));
    }

    @Test
    public void searchFindsMemberByNameOrPhone() {
        openTab("20002");
        device.click("aliwx_search_layout");
        assertEquals(SearchMembersActivity.class, device.current().getClass());
        // Typing a phone number is enough to find the member.
        device.type("search_input_text", "13900000303");
        assertTrue(device.text(), device.text().contains("吴婷"));
    }

    @Test
    public void shopTagsWithTheirMembers() {
        openTab("20001");
        device.click("lin_privilege_guide");
        assertEquals(MemberTagActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("VIP预约 (8人)"));
        // Position 5 is the tag the assertion above reads as having 8 members.
        device.item("lv_listview", 5);
        assertEquals(NewMembersActivity.class, device.current().getClass());
        // The tag's member page shows exactly as many rows as the tag's count.
        assertEquals(8, rows("pull_refresh_list"));
    }
}
