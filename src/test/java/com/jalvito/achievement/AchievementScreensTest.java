/*
 * Robolectric tests for the achievement screens below the top boards. Some screens are reached by
 * clicks from a signed-in tab; others are launched directly with the extras their activities read.
 * Each test then checks what the screen shows and, for edits, what the backend stub's store now
 * holds. Every test starts from tab(...), which resets the stub and signs in a seeded staff code.
 * The tests therefore begin from the same seeded data, and any rows they insert afterwards are
 * what the screens load. Helpers build the level-3 launch, insert bills, flatten a view tree to
 * text and read a chart's newest point.
 */
package com.jalvito.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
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

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.jalvito.achievement.AchievementJobsTest.at;
import static com.jalvito.achievement.AchievementJobsTest.dialogInput;
import static com.jalvito.achievement.AchievementJobsTest.item;
import static com.jalvito.achievement.AchievementJobsTest.list;
import static com.jalvito.achievement.AchievementJobsTest.row;
import static com.jalvito.achievement.AchievementTest.later;
import static com.jalvito.achievement.AchievementTest.shows;
import static com.jalvito.achievement.AchievementTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The screens further down the boards, and those that nothing opens (started with the intent their code reads). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AchievementScreensTest {
    /**
     * Runs once for the class. The per-test reset of the backend happens inside tab(), not here.
     */
    @BeforeClass
    public static void server() {
        Device.prepare();
    }

    static Store store() {
        // Reads and writes go to the store of the stub that BackendStub.start() returns, the same
        // call tab() resets.
        return BackendStub.start().store();
    }

    /** Level 3 of the drill-down, the salespersons of the store manager's shop (nothing opens this level). */
    static Device shopLevel() {
        // Signs in as 20001, the store manager of shop 01001, so the level-3 screen loads that
        // shop's salespersons.
        Device device = tab("20001");
        // The model carries only the code and name the screen needs; the bundle keys below are the
        // ones AchievementActivity reads.
        AchievementModel shop = new AchievementModel(0);
        shop.code = "01001";
        shop.name = "南京西路店";
        Bundle bundle = new Bundle();
        bundle.putInt("user_category_key", 3);
        bundle.putString("date_type_key", "D");
        bundle.putSerializable("model_key", shop);
        bundle.putString("SHOP_CODE_KEY", "01001");
        // The bundle travels inside the single "bundle" extra. later() idles the main looper so
        // the screen's delayed load has run before anything is asserted.
        return later(device.launch(new Intent(device.app(), AchievementActivity.class).putExtra("bundle", bundle)));
    }

    /** A bill of today in shop 01001 with one line. */
    static void bill(String rlbNum, String mobile) {
        // One line of one piece at 299, so the bill's own qty 1 and val 299.0 agree with its
        // items.
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("prodNum", "P001");
        line.put("qty", 1L);
        line.put("price", 299L);
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("rlbNum", rlbNum);
        // Dated today, so the bill falls into today's lists for shop 01001 and salesperson 30001.
        bill.put("date", LocalDate.now().toString());
        bill.put("time", "08:00:00");
        bill.put("sysShCode", "01001");
        bill.put("prsnlCode", "30001");
        bill.put("mobileNum", mobile);
        bill.put("items", Collections.singletonList(line));
        bill.put("qty", 1L);
        bill.put("val", 299.0);
        store().insert("bills", null, bill);
    }

    /**
     * Collects the text of every TextView under a view, depth-first in child order, each followed
     * by one space. A row of two labels "1" and "￥300.00" gives "1 ￥300.00 ", which is why the row
     * pattern in the first test ends in a space.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is neither a TextView
        // nor a ViewGroup yields the empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static float last(LineChart chart) {
        DataSet<?> set = (DataSet<?>) chart.getData().getDataSetByIndex(0);
        // Reads the y value of the last entry of the first data set, i.e. the newest day on the
        // chart. A chart without data or entries would throw here.
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    // ---- the salesperson level (jobs 6, 7) ----

    @Test
    public void recentDataChartsTheSalespersonsDays() {
        Device device = shopLevel();
        // each person's own pieces per bill (7/4) and price per bill (1,200/4) today
        assertTrue(text(row(device, "activity_pull_refresh_list", 1)), text(row(device, "activity_pull_refresh_list", 1)).matches("1 陈导购 .*￥1,200 7件 1.75 ￥300.00 "));
        later(device.click("陈导购"));
        at(device, GuideActivity.class);
        // The salesperson's own screen must agree with the row: the same 1.75 pieces and 300.00
        // per bill.
        assertEquals("1.75", AchievementTest.text(device, "discount_text"));
        assertEquals("300.00", AchievementTest.text(device, "price_text"));
        later(device.click("recent_data_button"));
        at(device, AchievementRecentActivity.class);
        LineChart week = device.find("week_linechart", LineChart.class);
        LineChart month = device.find("month_linechart", LineChart.class);
        LocalDate today = LocalDate.now();
        // The week chart has one point per day from Monday to today, and the month chart one per
        // day from the 1st. On a Wednesday the 17th, that is 3 and 17 points.
        assertEquals(today.getDayOfWeek().getValue(), week.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(today.getDayOfMonth(), month.getData().getDataSetByIndex(0).getEntryCount());
        // Only today's 1,200 is asserted, as the newest point on both charts.
        assertEquals(1200f, last(week), 0.01);
        assertEquals(1200f, last(month), 0.01);
        shows(device, "本周", "本月");
    }

    @Test
    public void storeManagerReadsTodaysTargets() {
        // From the level-3 screen, the day-target button opens the shop's targets for today.
        Device device = shopLevel().click("btn_day_shezhi");
        at(device, DayTargetAct.class);
        shows(device, "陈导购", "1500");
        assertTrue(device.text(), !device.text().contains("2000"));
    }

    // ---- the store board's competition and goods (jobs 16, 18) ----

    @Test
    public void indicatorRanksTheGroupsShops() {
        Device device = tab("20001").click("rl_store_competition").item("lv_competition", 0);
        at(device, ManagerSaleRankActivity.class);
        shows(device, "销售额");
        // Rows 1 and 2 must hold the two shops in this order: 南京西路店 ahead of 淮海中路店.
        assertTrue(text(row(device, "PTRLV_sale_data", 1)), text(row(device, "PTRLV_sale_data", 1)).contains("南京西路店"));
        assertTrue(text(row(device, "PTRLV_sale_data", 2)), text(row(device, "PTRLV_sale_data", 2)).contains("淮海中路店"));
    }

    @Test
    public void sevenDayTopGoods() {
        Device device = tab("20001");
        // Nothing opens this screen, so it is launched with the "dtype" and "shopCode" extras it
        // reads.
        later(device.launch(new Intent(device.app(), SevenTopActivity.class).putExtra("dtype", "W").putExtra("shopCode", "01001")));
        shows(device, "七日畅销", "男士T恤");
    }

    // ---- staff targets and the shop's target (jobs 19, 20) ----

    @Test
    public void storeManagerEditsAStaffDayTarget() {
        Device device = tab("20001").click("rl_target");
        at(device, StaffsAchiveActivity.class);
        View chen = null;
        // The scan has no upper bound; it relies on the salesperson's row being in the list.
        for (int i = 1; chen == null; i++) {
            chen = text(row(device, "pull_sa_listview", i)).contains("陈导购") ? row(device, "pull_sa_listview", i) : null;
        }
        assertTrue(text(chen), text(chen).contains("1500"));
        // The click opens the edit dialog. settle() lets the dialog show before dialogInput finds
        // its field.
        chen.findViewById(R.id.tv_sat_targetsum).performClick();
        device.settle();
        dialogInput(device).setText("1800");
        device.click("确定");
        assertEquals("目标已修改", device.toast());
        shows(device, "1800");
        // Checks the stored target of salesperson 30001 for today, the first matching record.
        assertEquals("1800", Store.text(store().where("targets", t -> "30001".equals(t.get("emCode"))
                && LocalDate.now().toString().equals(t.get("targetDate"))).get(0).get("target")));
        // the guide's own board reads the new goal
        Device guide = later(new Device().signIn("30001").click("rb_main_achievement"));
        // After the edit, the guide's 1,200 is measured against 1,800: 1,200 / 1,800 = 66.7%,
        // shown as 67%.
        assertEquals("￥1,800", AchievementTest.text(guide, "tv_selltarget_num"));
        assertEquals("67%", AchievementTest.text(guide, "tv_sellachive_num"));
    }

    @Test
    public void shopTargetSplitIsSaved() {
        Device device = tab("20001");
        // Launched directly; the field starts with the shop's stored target of 60000.
        later(device.launch(new Intent(device.app(), AchiveSpitActivity.class)));
        assertEquals("60000", device.find("et_as_targetsale", TextView.class).getText().toString());
        // An empty amount is refused with a toast before anything is saved.
        device.type("et_as_targetsale", "").click("bt_as_submit");
        assertEquals("请输入目标金额", device.toast());
        // Ticking the checkbox is what stores isForeman as "T", checked at the end.
        device.type("et_as_targetsale", "65000").click("cb_as_ganger").click("bt_as_submit");
        shows(device, "目标已保存");
        // what is left of the new target shows at once
        int done = Integer.parseInt(device.find("tv_as_finish", TextView.class).getText().toString().replace("已完成 ￥", ""));
        assertEquals("未完成 ￥" + (65000 - done), device.find("tv_as_unfinish", TextView.class).getText().toString());
        Map<String, Object> target = store().find("shopTargets", "sysShCode", "01001");
        assertEquals("65000", Store.text(target.get("target")));
        assertEquals("T", target.get("isForeman"));
    }

    // ---- bills and members (jobs 21, 25) ----

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    public void billListLoadsTheNextPageAtItsEnd() {
        // Runs on a shorter screen than the class's other tests.
        Device device = tab("20001");
        // Adds 25 bills, R0110 to R0134, for today in shop 01001.
        for (int i = 10; i < 35; i++) {
            bill("R01" + i, "");
        }
        device.click("ll_bill_data");
        ListView bills = list(device, "PTRLV_orderDetail");
        // The -1 discounts one adapter entry that is not a bill. The first page holds 20 bills.
        assertEquals(20, bills.getAdapter().getCount() - 1);
        // Selecting the last loaded row reaches the list's end, and settle() lets the next page
        // load.
        bills.setSelection(20);
        device.settle();
        assertEquals(28, bills.getAdapter().getCount() - 1);
        bills.setSelection(28);
        device.settle();
        // A further scroll adds nothing, so 28 is every bill the list returns.
        assertEquals(28, bills.getAdapter().getCount() - 1);
    }

    @Test
    public void memberWithSeveralBillsOpensConsumeRecord() {
        Device device = tab("20001");
        // Gives this mobile number a second bill, so the member's record lists two bills, "共2单".
        bill("R0100", "13900000002");
        device.click("ll_huixiaobi");
        item(device, "PTRLV_orderDetail", 1);
        at(device, MemberConsumeRecordActivity.class);
        shows(device, "R0003", "R0100", "共2单");
    }

    // ---- the manager's competition groups (jobs 32-34) ----

    static Device group() {
        // Signs in as 10002, the region manager, and opens the first competition group. Three
        // tests start from this helper.
        Device device = tab("10002").click("竞争分组");
        item(device, "PTRLV_group_datas", 1);
        at(device, ManagerGroupItemActivity.class);
        return device;
    }

    @Test
    public void groupDetailShowsIndicatorsThenDeletes() {
        Device device = group();
        shows(device, "华东门店组", "2家门店", "销售额");
        // On this screen the title image deletes the group. The app then returns to the group
        // list, and the store no longer holds the group.
        device.click("include_title_imageview");
        at(device, ManagerCompetitionGroupActivity.class);
        assertNull(store().find("competeGroups", "groupName", "华东门店组"));
    }

    @Test
    public void deletingAGroupThatIsGoneShowsTheServersAnswer() {
        Device device = group();
        // The group is removed from the store behind the screen. The server's "分组不存在" answer is
        // then toasted, and the screen stays put.
        store().delete("competeGroups", "groupId", 1);
        device.click("include_title_imageview");
        assertEquals("分组不存在", device.toast());
        at(device, ManagerGroupItemActivity.class);
    }

    @Test
    public void groupShopsRemovedAndChosenAgain() {
        Device device = group();
        // today's 销售额 of the group: average, lowest (淮海中路店) and highest (南京西路店)
        assertTrue(text(row(device, "PTRLV_shop_datas", 1)), text(row(device, "PTRLV_shop_datas", 1)).contains("2100.00 1900.00 2300.00"));
        device.click("ll_competition_group");
        at(device, ManagerShowGroupShopActivity.class);
        shows(device, "南京西路店", "淮海中路店");
        ListView shops = device.find("PTRLV_shop_data", ListView.class);
        // Calls the long-click listener directly on position 1, with no row view. This removes the
        // second shop and leaves shIds as [1].
        shops.getOnItemLongClickListener().onItemLongClick(shops, null, 1, 1);
        device.settle();
        assertEquals("[1]", store().find("competeGroups", "groupId", 1).get("shIds").toString());
        device.back();
        at(device, ManagerGroupItemActivity.class);
        // the group's figures follow: 南京西路店 alone
        assertTrue(text(row(device, "PTRLV_shop_datas", 1)), text(row(device, "PTRLV_shop_datas", 1)).contains("2300.00 2300.00 2300.00"));
        shows(device.click("ll_competition_group"), "南京西路店");
        device.click("include_save_button");
        at(device, ManagerChooseShopActivity.class);
        // only the shops of the manager's region are offered
        assertTrue(device.text(), !device.text().contains("天河路店"));
        // Confirming with no shop chosen is refused with a toast.
        device.click("tv_choose_comfirm");
        assertEquals("请选择门店", device.toast());
        device.click("淮海中路店").click("tv_choose_comfirm");
        at(device, ManagerShowGroupShopActivity.class);
        // The chosen shop is added back after the remaining one, giving [1, 2].
        assertEquals("[1, 2]", store().find("competeGroups", "groupId", 1).get("shIds").toString());
        shows(device, "淮海中路店");
        device.back();
        // With both shops back, the figures return to their opening values.
        assertTrue(text(row(device, "PTRLV_shop_datas", 1)), text(row(device, "PTRLV_shop_datas", 1)).contains("2100.00 1900.00 2300.00"));
    }

    // ---- the organization picker and the shops' month targets (jobs 38, 39) ----

    @Test
    public void organizationPickerListsRegionsForTheBoss() {
        Device device = tab("10001");
        // Launched directly twice. The boss (10001) gets the regions; the region manager (10002)
        // gets only the shops of his region.
        later(device.launch(new Intent(device.app(), ManagerOrganizationActivity.class)));
        shows(device, "华东区", "华南区");
        device = tab("10002");
        later(device.launch(new Intent(device.app(), ManagerOrganizationActivity.class)));
        shows(device, "南京西路店", "淮海中路店");
        assertTrue(device.text(), !device.text().contains("天河路店"));
    }

    @Test
    public void managerSavesAShopMonthTarget() {
        Device device = tab("10002").click("目标管理");
        TextView sold = row(device, "PTRLV_shop_datas", 1).findViewById(R.id.tv_sales_val);
        // Reads the shop's month sales before the edit; the completion rate after saving is
        // computed from it.
        double amount = Double.parseDouble(sold.getText().toString());
        row(device, "PTRLV_shop_datas", 1).findViewById(R.id.et_month_target).performClick();
        // settle() lets the target dialog show before its field is typed into.
        device.settle().type("et_add_group", "70000").click("dialog_ensure");
        assertEquals("目标已保存", device.toast());
        shows(device, "70000");
        assertEquals("70000", Store.text(store().find("shopTargets", "sysShCode", "01001").get("target")));
        // the month's sales of 南京西路店 against the new target, at once
        String rate = String.format("%.2f%%", amount * 100 / 70000);
        assertEquals(rate, ((TextView) row(device, "PTRLV_shop_datas", 1).findViewById(R.id.tv_complete_rate)).getText().toString());
        // the manager board's month target: 70,000 + 淮海中路店's 40,000
        shows(device.back(), "月目标￥110,000");
    }
}
