/*
 * Robolectric tests that open each board of the achievement module as a given user, follow its
 * links to the screens it opens, and check the figures those screens draw from the stub backend's
 * data. Helpers read list rows through their adapters, click rows, and find views inside dialogs.
 * Some tests change the stub store mid-test, insert rows, or check what the screens wrote to it.
 * Shared steps such as tab, shows, later and text come from the sibling test classes.
 */
package com.jalvito.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.jalvito.achievement.activity.*;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.jalvito.achievement.AchievementScreensTest.text;
import static com.jalvito.achievement.AchievementTest.later;
import static com.jalvito.achievement.AchievementTest.shows;
import static com.jalvito.achievement.AchievementTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The screens the boards open, each from its board; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AchievementJobsTest {
    @BeforeClass
    public static void server() {
        // Runs once for the whole class, before the first test.
        Device.prepare();
    }

    static ListView list(Device device, String id) {
        View view = device.find(id);
        // A pull-to-refresh list wraps its ListView, so this unwraps it to reach the adapter and
        // item clicks. Any other id must name a plain ListView, or the cast fails.
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The row at this position (the pull header is row 0 of a pull-to-refresh list), as its adapter draws it. */
    static View row(Device device, String id, int position) {
        ListView list = list(device, id);
        // A null convertView makes the adapter build a fresh view on each call, so repeated calls
        // never share recycled rows.
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of every row of the list, a line each. */
    static String rows(Device device, String id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list(device, id).getAdapter().getCount(); i++) {
            // Runs of spaces collapse to one, so expected strings such as "件单价 164.29 172.73"
            // match whatever spacing the joined row text has.
            sb.append(text(row(device, id, i)).replaceAll(" +", " ")).append('\n');
        }
        return sb.toString();
    }

    static Device item(Device device, String id, int position) {
        ListView list = list(device, id);
        // Clicks the way the list itself would, with the row's view, position and id. Then the
        // device settles so that the opened screen is current.
        list.performItemClick(row(device, id, position), position, list.getItemIdAtPosition(position));
        return device.settle();
    }

    static void at(Device device, Class<?> screen) {
        // device.show() serves as the failure message, and the screen is compared by exact class.
        assertEquals(device.show(), screen, device.current().getClass());
    }

    // ---- the store manager's board (job 13) and what it opens ----

    @Test
    public void billListOpensBillDetail() {
        Device device = tab("20001").click("ll_bill_data");
        at(device, BillDataActivity.class);
        shows(device, "R0003");
        // Position 1 is the first bill row, since row 0 is the pull header.
        item(device, "PTRLV_orderDetail", 1);
        at(device, BillDataDeatilActivity.class);
        shows(device, "男士T恤", "李娜");
    }

    @Test
    public void billSearchFindsByGoods() {
        Device device = tab("20001").click("ll_bill_data").click("right_button");
        at(device, BillSearchActivity.class);
        assertEquals("南京西路店", AchievementTest.text(device, "tv_store_name"));
        device.type("et_goods_num", "P005").click("cb_week").click("tv_search");
        at(device, BillDataSearchActivity.class);
        shows(device, "R0005");
        // R0004, three days old, falls in this week (from Monday) from Thursday on
        assertEquals(device.text(), (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 >= 3, device.text().contains("R0004"));
        assertTrue(device.text(), !device.text().contains("R0001"));
    }

    @Test
    public void memberRatioTabsAndConsumeRecord() {
        Device device = tab("20001").click("ll_huixiaobi");
        at(device, SellingRatioActivity.class);
        shows(device, "王芳", "李娜");
        // Position 2 is the second member row, under the pull header.
        item(device, "PTRLV_orderDetail", 2);
        at(device, BillDataDeatilActivity.class);
        // her one bill, its figures as from the bill list
        shows(device, "R0001", "2件", "￥758.00", "陈导购", "王芳");
    }

    @Test
    public void memberRatioPulledDownAfterTheBillsAreGoneListsNoMember() {
        Device device = tab("20001").click("ll_huixiaobi");
        shows(device, "王芳");
        // The shop's bills are deleted after the screen has loaded, so only a real reload can drop
        // the member.
        BackendStub.start().store().delete("bills", "sysShCode", "01001");
        View list = device.find("PTRLV_orderDetail");
        // A drag from y 10 to y 400 pulls the list down to start its refresh; settle then lets the
        // reload finish.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        device.settle();
        assertTrue(device.text(), !device.text().contains("王芳"));
    }

    @Test
    public void storeCompetitionRanksTheGroup() {
        Device device = tab("20001").click("rl_store_competition");
        at(device, StoreCompetitionActivity.class);
        // today's price per piece of 南京西路店 (2,300 / 14) against the group's best (淮海中路店, 1,900 / 11)
        String rows = rows(device, "lv_competition");
        assertTrue(rows, rows.contains("件单价 164.29 172.73") && rows.contains("客单价 287.50 316.67"));
        device.click("ll_competition");
        at(device, ShowGroupShopActivity.class);
        shows(device, "淮海中路店");
    }

    @Test
    public void goodsRankingShowsBestSellers() {
        Device device = tab("20001").click("ll_goods");
        at(device, GoodsAchievementActivity.class);
        // today's bills: 3 T-shirts (R0003), 2 shirts (R0002)
        assertTrue(rows(device, "pull_refresh_list"), rows(device, "pull_refresh_list").startsWith("\n1 男士T恤 七天销售: 3 现存: 30"));
        assertTrue(rows(device, "pull_refresh_list"), rows(device, "pull_refresh_list").contains("\n2 男士衬衫 七天销售: 2 现存: 20"));
    }

    @Test
    public void rankingOfRelateRate() {
        Device device = tab("20001").click("rl_rant");
        at(device, DevotionActivity.class);
        // today's pieces per bill: 张店长 2/1, 陈导购 7/4, 刘导购 5/3
        String rows = rows(device, "pull_devotion_listview");
        // (?s) lets .* cross lines, while [^\n]* keeps each name and its ratio on one row. The
        // order checks the ranking: 2/1 = 2.00, 7/4 = 1.75, 5/3 ≈ 1.67.
        assertTrue(rows, rows.matches("(?s).*1 张店长 [^\n]*2\\.00 .*\n2 陈导购 [^\n]*1\\.75 .*\n3 刘导购 [^\n]*1\\.67 .*"));
    }

    // ---- the guide's board (job 8) and what it opens ----

    @Test
    public void guideOpensOnlineSales() {
        Device device = tab("30001").click("tv_guide_onlineachive");
        at(device, OnlineAchiveActivity.class);
        shows(device, "女士连衣裙");
    }

    @Test
    public void guideCreatesPersonalPk() {
        Device device = tab("30001").click("ll_guide_devotion");
        at(device, DevotionActivity.class);
        // the contribution: 陈导购's 1,200 of the shop's 2,300 today
        assertTrue(rows(device, "pull_devotion_listview"), text(row(device, "pull_devotion_listview", 1)).contains("陈导购 ￥1200 52.17%"));
        // Counts the PKs offered by staff member "5" before the clicks, so each step's change can
        // be checked against it.
        int before = pksOf("5").size();
        // The first data row's PK button must not add a PK.
        row(device, "pull_devotion_listview", 1).findViewById(R.id.tv_devotion_pk).performClick();
        device.settle();
        assertEquals(before, pksOf("5").size());
        // 刘导购 is in a PK with 陈导购 already: the server refuses a second
        row(device, "pull_devotion_listview", 2).findViewById(R.id.tv_devotion_pk).performClick();
        device.settle();
        assertEquals("该同事已在PK中", device.toast());
        assertEquals(before, pksOf("5").size());
        row(device, "pull_devotion_listview", 3).findViewById(R.id.tv_devotion_pk).performClick();
        device.settle();
        List<Map<String, Object>> pks = pksOf("5");
        assertEquals(before + 1, pks.size());
        // The newest PK's first challenge must have c_id 3; Store.text turns the stored value into
        // a string.
        assertEquals("3", Store.text(((Map<?, ?>) ((List<?>) pks.get(pks.size() - 1).get("challenges")).get(0)).get("c_id")));
    }

    /** The PKs that the staff member offered (the PK part keeps them). */
    private static List<Map<String, Object>> pksOf(String prsnlId) {
        return BackendStub.start().store().where("pks", pk -> Store.same(pk.get("op_id"), prsnlId));
    }

    @Test
    public void guideOpensTodayOffice() {
        Device device = tab("30001");
        // Inserted after the board has loaded but before the screen opens, with a creation time of
        // 08:00 today so that today's count picks it up.
        Map<String, Object> member = new java.util.LinkedHashMap<>();
        member.put("nickName", "新会员");
        member.put("mobileNum", "13900000099");
        member.put("dId", 1);
        member.put("emId", "5");
        member.put("createTime", java.time.LocalDate.now() + " 08:00:00");
        BackendStub.start().store().insert("members", "csId", member);
        device.click("ll_guide_todayoffice");
        at(device, TodayOfficeActivity.class);
        // the guide's members added today
        assertEquals("1", device.find("tv_todayoffice_tag", android.widget.TextView.class).getText().toString());
    }

    // ---- the manager's board (job 30) and what it opens ----

    @Test
    public void managerSeesBigOrders() {
        Device device = tab("10002").click("大单数据");
        at(device, ManagerBigBuyDataActivity.class);
        // today's bills of the own region's shops by their pieces: 1, 2-3, 4-5, 6 and more
        String rows = rows(device, "PTRLV_shop_datas");
        // Exact rows with trailing spaces pin both the counts per bucket and the order of the two
        // shops.
        assertTrue(rows, rows.contains("\n南京西路店 0 2 1 0 \n淮海中路店 1 0 0 0 \n") && !rows.contains("天河路店"));
    }

    @Test
    public void managerComparesSales() {
        Device device = tab("10002").click("业绩对比");
        at(device, ManagerShopDataActivity.class);
        shows(device, "南京西路店", "淮海中路店");
        // against the same weekday of last week: 1,950 (a week ago) rather than yesterday's 2,000
        assertTrue(device.text(), device.text().contains("￥1950"));
        // 切换 to one shop: that shop's figures
        device.click("切换").click("淮海中路店");
        shows(device, "¥1,900", "￥1000");
        assertTrue(device.text(), !device.text().contains("南京西路店"));
    }

    @Test
    public void managerAnalysesShopSales() {
        Device device = tab("10002").click("今日销售额 >");
        at(device, ManagerShopSaleDataActivity.class);
        // today's sales of the shops of the manager's region, largest first
        android.support.v7.widget.RecyclerView shops = device.find("listView", android.support.v7.widget.RecyclerView.class);
        // Exactly two shop rows, one per shop of the region.
        assertEquals(2, shops.getAdapter().getItemCount());
        shows(device, "¥4,200", "南京西路店", "￥2300", "14件", "淮海中路店", "￥1900");
        // 成交率: 8 bills of the 26 customers who came in
        assertTrue(device.text(), device.text().contains("0.31"));
        // 切换 to one shop: the other periods show that shop's figures too (yesterday ¥1,500, not the region's ¥3,500)
        device.click("切换").click("淮海中路店").click("rb_yesterday");
        shows(device, "¥1,500", "￥1500");
        assertTrue(device.text(), !device.text().contains("南京西路店"));
    }

    @Test
    public void managerSetsShopTargets() {
        Device device = tab("10002").click("目标管理");
        at(device, ManagerTargetDataActivity.class);
        shows(device, "南京西路店", "60000", "淮海中路店", "40000");
        assertTrue(device.text(), !device.text().contains("天河路店"));
    }

    // ---- the salesperson board (GuideActivity, level 4), set a goal and read it back (jobs 3, 4) ----

    @Test
    public void goalSetThenReadBack() {
        Device device = tab("20001");
        // The model names the salesperson by code and name, and the bundle sets level 4, date type
        // D and the shop.
        AchievementModel guide = new AchievementModel(0);
        guide.code = "30002";
        guide.name = "刘导购";
        Bundle bundle = new Bundle();
        bundle.putInt("user_category_key", 4);
        bundle.putString("date_type_key", "D");
        bundle.putSerializable("model_key", guide);
        bundle.putString("SHOP_CODE_KEY", "01001");
        // Opens GuideActivity directly, with the bundle under the "bundle" extra, rather than
        // through a board row.
        later(device.launch(new Intent(device.app(), GuideActivity.class).putExtra("bundle", bundle)));
        shows(device, "刘导购");
        device.click("goal_setting_button").type("et_goal_gartet", "3000").click("tv_ensure");
        // The saved 3000 reads back with a thousands separator, and the stub store must hold
        // exactly one target for the code.
        shows(later(device), "今日目标：3,000元");
        assertEquals(1, BackendStub.start().store().where("targets", t -> "30002".equals(t.get("emCode"))).size());
    }

    // ---- the boss's level 2: product analysis and the goods of one cell (jobs 27, 28) ----

    @Test
    public void productAnalysisOpensGoodsList() {
        Device device = tab("10001").click("华东区");
        View analyze = row(device, "shop_manager_list_above", 0).findViewById(R.id.read_analyze_button);
        // The button is clicked inside a view built by row(); settle lets the started screen
        // become current.
        analyze.performClick();
        device.settle();
        at(device, ProductAnalyzeActivity.class);
        // today's goods of 南京西路店: women's 499 + 259, men's 598 + 399 + 477
        String gender = rows(device, "elv_menandwomen_clothes");
        assertTrue(gender, gender.contains("女装 2 ￥758 28"));
        assertTrue(gender, gender.contains("男装 6 ￥1,474 62"));
        // Clicking category row 1 narrows the goods list to that category, so goods outside it
        // must be absent.
        item(device, "lv_category", 1);
        at(device, GoodsListActivity.class);
        assertTrue(rows(device, "pull_refresh_list"), rows(device, "pull_refresh_list").startsWith("\n1 男士衬衫 七天销售: 2 "));
        assertTrue(device.text(), !device.text().contains("男士西裤"));
    }

    @Test
    public void shopRowOpensTheStoreCheck() {
        Device device = tab("10001").click("华东区");
        row(device, "shop_manager_list_above", 0).findViewById(R.id.read_shop_button).performClick();
        device.settle();
        // The screen is checked by its simple class name rather than with at().
        assertEquals("AboutStoreActivity", device.current().getClass().getSimpleName());
        // the store checks of 南京西路店 (not those of 淮海中路店)
        shows(device, "南京西路店的巡店报告(2017年06月15日巡)", "南京西路店的巡店报告(2017年06月12日巡)");
        assertTrue(device.text(), !device.text().contains("淮海中路店的巡店报告"));
    }

    // ---- the manager's competition groups (jobs 31-33) ----

    @Test
    public void managerCreatesGroupAndRefusesEmptyName() {
        Device device = tab("10002").click("竞争分组").click("include_title_imageview");
        // An empty name is refused with a toast. The add button is then pressed again to get a new
        // dialog for a valid name.
        dialogInput(device).setText("");
        device.click("确定");
        assertEquals("请输入分组名称", device.toast());
        device.click("include_title_imageview");
        dialogInput(device).setText("新分组");
        device.click("确定");
        at(device, ManagerChooseShopActivity.class);
        // The created group must be in the stub store under its name.
        assertNotNull(BackendStub.start().store().find("competeGroups", "groupName", "新分组"));
    }

    static EditText dialogInput(Device device) {
        // Searches the shown dialog's decor view for its first EditText.
        return find(device.dialog().getWindow().getDecorView(), EditText.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in child order that tests the view itself first. It returns the first
        // match, or null when nothing in the subtree has that type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the module's stand-alone launcher (job 40) ----

    @Test
    public void launcherShowsTheRolesBoard() {
        // Pairs each user code with a text that its board shows when the launcher opens.
        String[][] boards = {{"10001", "华东区"}, {"10002", "¥4,200"}, {"20001", "¥2,300"}, {"30001", "80%"}};
        for (String[] board : boards) {
            Device device = tab(board[0]);
            // Each round gets a new device for that user and launches the module's stand-alone
            // entry activity.
            later(device.launch(new Intent(device.app(), com.jalvito.achievement.entrance.AchievementMainActivity.class)));
            at(device, com.jalvito.achievement.entrance.AchievementMainActivity.class);
            shows(device, board[1]);
        }
    }
}
