/*
 * Robolectric tests of the birthday-gift module, reached from the me page or by scanning a gift
 * code. Each test gets a freshly reset backend stub and a new device, signs in a seeded staff code
 * and navigates by clicks, typing and scans. It then checks screen text, toasts and store records.
 * The module's network client answers on its own thread, so waitFor and toast settle the device
 * repeatedly until the expected text appears. list() picks the list of the pager page that is
 * showing; rowsShown lays that list out whole to trigger paging; remindFirst taps the first
 * member's remind button.
 */
package com.jalvito.birthday;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.birthday.activity.BirthdayHome2Activity;
import com.jalvito.birthday.activity.BirthdayListActivity;
import com.jalvito.birthday.activity.BirthdayReceiveActivity;
import com.jalvito.birthday.activity.CsPresentListActivity;
import com.jalvito.birthday.activity.DataBdayActivity;
import com.jalvito.birthday.activity.PresentCSActivity;
import com.jalvito.birthday.activity.PresentListActivity;
import com.jalvito.birthday.activity.SearchActivity;
import com.jalvito.birthday.activity.VerificationActivity;
import com.jalvito.birthday.entrance.BirthdayMainActivity;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.onlinepos.activity.ScanNullActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Birthday gifts from the me page's 生日礼: the home counts, the lists (paged), reminders, last month's
 * reserved members, a member's gift and its verification, search, statistics, gift setup and receivers.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {
    /**
     * Both fields are replaced before every test by setUp.
     */
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        // The reset keeps one test's writes, such as verified gifts or sent reminders, out of the
        // next test.
        server.reset();
        device = new Device();
    }

    private void openHome() {
        // Signs in as 20001 and opens the home through the me page's 生日礼 entry.
        device.signIn("20001").click("rb_main_me");
        Screen.tap(device, "生日礼");
        assertEquals(BirthdayHome2Activity.class, device.current().getClass());
    }

    /** The screen's text once it shows this: the old network client answers on a thread of its own. */
    private String waitFor(String text) {
        // Tries at most 50 settle rounds and returns the text whether or not it appeared. The
        // caller's assertion on the returned text then shows what was on screen.
        for (int i = 0; i < 50 && !device.text().contains(text); i++) {
            device.settle();
        }
        return device.text();
    }

    private String toast(String expected) {
        // Same polling as waitFor, but it needs the latest toast to equal the expected text
        // exactly.
        for (int i = 0; i < 50 && !expected.equals(device.toast()); i++) {
            device.settle();
        }
        return device.toast();
    }

    /** The list of the page that shows (the pager holds every category's page). */
    private ListView list() {
        if (device.current() instanceof BirthdayListActivity) {
            // The pager keeps a fragment for each category. The page with the visible hint and a
            // created view is the one showing, and null entries are skipped.
            for (Fragment page : ((BirthdayListActivity) device.current()).getSupportFragmentManager().getFragments()) {
                if (page != null && page.getUserVisibleHint() && page.getView() != null) {
                    return ((PullToRefreshListView) page.getView().findViewById(R.id.list_message_frmt)).getRefreshableView();
                }
            }
        }
        // On any other screen, the list is found by its id.
        return Screen.list(device, "list_message_frmt");
    }

    /** The list laid out whole, as when scrolled to its end (which asks for the next page). */
    private int rowsShown() {
        ListView list = list();
        // Measures 1080 wide and up to 40000 tall, so every loaded row gets laid out as if
        // scrolled to the end. The settle() after layout lets the next-page request answer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        device.settle();
        return list.getAdapter().getCount() - 1;
    }

    /** Taps the remind button of the list's first row; returns that row's member. */
    private int remindFirst() {
        ListView list = list();
        // Position 1 holds the first member, which matches the -1 in rowsShown. getView builds
        // that row's view so its remind button can be clicked.
        list.getAdapter().getView(1, null, list).findViewById(R.id.text_cs_btn).performClick();
        waitFor("已提醒");
        return ((BirthdayListBean) list.getAdapter().getItem(1)).csId;
    }

    @Test
    public void homeCountsAndTheListPages() {
        openHome();
        assertTrue(device.text(), device.text().contains("未领取礼品（19人）") && device.text().contains("已领取礼品（3人）"));
        device.click("ll_all_container");
        assertEquals(BirthdayListActivity.class, device.current().getClass());
        // The first page has 20 members; the next brings 22, which is 19 unclaimed plus 3 claimed.
        // A second layout stays at 22, so there is no further page.
        assertEquals(20, list().getAdapter().getCount() - 1);
        assertEquals(22, rowsShown());
        assertEquals(22, rowsShown());
    }

    @Test
    public void autoRemindIsSentOnce() {
        openHome();
        device.click("ll_all_container");
        int csId = remindFirst();
        assertTrue(device.text().contains("已提醒0次"));
        device.click("自动提醒");
        assertEquals("提醒成功", device.toast());
        // Exactly one type-5 remind record exists for the reminded member.
        assertEquals(1, server.store().where("birthdayReminds", r -> Store.same(r.get("csId"), csId) && Store.same(r.get("type"), 5)).size());
        remindFirst();
        assertTrue(device.text().contains("已提醒1次"));
        device.click("自动提醒");
        // A second auto remind is refused.
        assertEquals("仅能自动提醒一次", device.toast());
        // The remind table still holds only the one record.
        assertEquals(1, server.store().table("birthdayReminds").size());
    }

    @Test
    public void qualityBirthdaysAreRemindedToo() {
        openHome();
        device.click("ll_good_container").click("提醒");
        assertTrue(waitFor("已提醒").contains("自动提醒"));
    }

    @Test
    public void lastMonthsReservedMembers() {
        openHome();
        device.click("ll_bespeak2_container");
        assertEquals(BirthdayReceiveActivity.class, device.current().getClass());
        // Two reserved members must appear, and a member without a reservation must not.
        assertTrue(device.text().contains("谢悦") && device.text().contains("宋琳") && !device.text().contains("王芳"));
    }

    @Test
    public void giftCodeVerifiedOnceAndRefusedTheSecondTime() {
        openHome();
        device.click("ll_all_container").click("edit_add_search").type("edit_add_search", "王芳");
        ListView found = Screen.list(device, "list_birthday_result");
        // Clicks search result position 1, which opens that member's gift list.
        found.performItemClick(null, 1, 1);
        device.settle();
        assertEquals(CsPresentListActivity.class, device.current().getClass());
        assertTrue(waitFor("生日50元券").contains("王芳"));
        // 刘静's code on 王芳's page
        device.type("edit_hexiao", "GF100004").click("btn_text_hexiao");
        assertEquals("该核销码不是该会员的礼品", device.toast());
        // The refused code stays in status "n".
        assertEquals("n", server.store().find("gifts", "code", "GF100004").get("status"));
        device.type("edit_hexiao", "GF100001").click("btn_text_hexiao");
        assertEquals(VerificationActivity.class, device.current().getClass());
        assertTrue(device.text().contains("王芳") && device.text().contains("核销人：张店长"));
        device.back();
        // Back on the gift list, the verified gift now reads as received.
        assertTrue(waitFor("礼品已领取").contains("礼品已领取"));
        device.type("edit_hexiao", "GF100001").click("btn_text_hexiao");
        // Entering the same code again is refused; this toast comes from the server, so it is
        // polled.
        assertEquals("该券已核销", toast("该券已核销"));
        device.type("edit_hexiao", "").click("btn_text_hexiao");
        // An empty code is refused before any request.
        assertEquals("请输入核销码", device.toast());
    }

    @Test
    public void searchFindsByName() {
        openHome();
        device.click("ll_all_container").click("edit_add_search");
        assertEquals(SearchActivity.class, device.current().getClass());
        device.type("edit_add_search", "李娜");
        assertTrue(device.text().contains("李娜") && !device.text().contains("王芳"));
        device.type("edit_add_search", "无此人");
        assertTrue(device.text().contains("没有找到生日会员"));
    }

    @Test
    public void statisticsGiftSetupAndReceivers() {
        openHome();
        device.click("ll_data_container");
        assertEquals(DataBdayActivity.class, device.current().getClass());
        // The statistics agree with the home counts: 22 birthday members, of whom 3 received a
        // gift.
        assertTrue(waitFor("生日会员数\n22").contains("领取礼品的会员数\n3"));
        device.back().click("ll_memberbirth_container");
        assertEquals(PresentListActivity.class, device.current().getClass());
        assertTrue(waitFor("已领1件，库存19件").contains("生日蛋糕"));
        ListView list = Screen.list(device, "list_birthday_result");
        List<String> rows = Screen.rows(list);
        int cake = 0;
        // The scan has no upper bound; the cake row is known to exist from the waitFor above.
        while (!rows.get(cake).contains("生日蛋糕")) {
            cake++;
        }
        Screen.item(device, list, cake);
        assertEquals(PresentCSActivity.class, device.current().getClass());
        assertTrue(waitFor("李娜").contains("李娜"));
    }

    /** A gift of 南京西路店: 淮海中路店's store manager cannot write it off; its guide can, once, and is named. */
    @Test
    public void meScanVerifiesAGiftOfTheOwnShopOnce() {
        device.signIn("20002").click("rb_main_me");
        // 20002 is the store manager of the other shop, so the scan ends on ScanNullActivity with
        // a refusal.
        device.click("fragment_me_new_sao").scan("GF100003");
        assertEquals(ScanNullActivity.class, device.current().getClass());
        assertTrue(device.text().contains("不是本店的礼品"));
        device.signIn("30001").click("rb_main_me");
        // Salesperson 30001 of the gift's own shop can verify it and is named as the verifier.
        device.click("fragment_me_new_sao").scan("GF100003");
        assertEquals(VerificationActivity.class, device.current().getClass());
        assertTrue(device.text().contains("张敏") && device.text().contains("生日100元券") && device.text().contains("核销人：陈导购"));
        // A second scan of the same code is refused because it is already verified.
        device.back().click("fragment_me_new_sao").scan("GF100003");
        assertEquals(ScanNullActivity.class, device.current().getClass());
        assertTrue(device.text().contains("该券已核销"));
    }

    @Test
    public void standAloneLauncherOpensTheHome() {
        device.signIn("20001").click("rb_main_me");
        // The stand-alone launcher is started directly; its button leads to the same home with the
        // same counts.
        device.launch(new Intent(device.app(), BirthdayMainActivity.class)).click("btn_order");
        assertEquals(BirthdayHome2Activity.class, device.current().getClass());
        assertTrue(device.text().contains("未领取礼品（19人）") && device.text().contains("已领取礼品（3人）"));
    }
}
