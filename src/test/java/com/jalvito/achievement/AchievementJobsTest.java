package com.jalvito.achievement;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.List;
import java.util.Map;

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
        Device.prepare();
    }

    static ListView list(Device device, String id) {
        View view = device.find(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The row at this position (the pull header is row 0 of a pull-to-refresh list), as its adapter draws it. */
    static View row(Device device, String id, int position) {
        ListView list = list(device, id);
        return list.getAdapter().getView(position, null, list);
    }

    static Device item(Device device, String id, int position) {
        ListView list = list(device, id);
        list.performItemClick(row(device, id, position), position, list.getItemIdAtPosition(position));
        return device.settle();
    }

    static void at(Device device, Class<?> screen) {
        assertEquals(device.show(), screen, device.current().getClass());
    }

    // ---- the store manager's board (job 13) and what it opens ----

    @Test
    public void billListOpensBillDetail() {
        Device device = tab("20001").click("ll_bill_data");
        at(device, BillDataActivity.class);
        shows(device, "R0003");
        item(device, "PTRLV_orderDetail", 1);
        at(device, BillDataDeatilActivity.class);
        shows(device, "男士T恤", "李娜");
    }

    @Test
    public void billSearchFindsByGoods() {
        Device device = tab("20001").click("ll_bill_data").click("right_button");
        at(device, BillSearchActivity.class);
        device.type("et_goods_num", "P005").click("cb_week").click("tv_search");
        at(device, BillDataSearchActivity.class);
        shows(device, "R0005");
        assertTrue(device.text(), !device.text().contains("R0004"));
        assertTrue(device.text(), !device.text().contains("R0001"));
    }

    @Test
    public void memberRatioTabsAndConsumeRecord() {
        Device device = tab("20001").click("ll_huixiaobi");
        at(device, SellingRatioActivity.class);
        shows(device, "王芳", "李娜");
        item(device, "PTRLV_orderDetail", 2);
        at(device, BillDataDeatilActivity.class);
        shows(device, "R0001");
    }

    @Test
    public void storeCompetitionRanksTheGroup() {
        Device device = tab("20001").click("rl_store_competition");
        at(device, StoreCompetitionActivity.class);
        shows(device, "销售额");
        device.click("ll_competition");
        at(device, ShowGroupShopActivity.class);
        shows(device, "淮海中路店");
    }

    @Test
    public void goodsRankingShowsBestSellers() {
        Device device = tab("20001").click("ll_goods");
        at(device, GoodsAchievementActivity.class);
        shows(device, "男士T恤");
    }

    @Test
    public void staffTargetEditChangesTheTarget() {
        Device device = tab("20001").click("rl_target");
        at(device, StaffsAchiveActivity.class);
        shows(device, "陈导购");
    }

    @Test
    public void rankingOfRelateRate() {
        Device device = tab("20001").click("rl_rant");
        at(device, DevotionActivity.class);
        shows(device, "陈导购", "刘导购");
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
        int before = pksOf("5").size();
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
        assertEquals("3", Store.text(((Map<?, ?>) ((List<?>) pks.get(pks.size() - 1).get("challenges")).get(0)).get("c_id")));
    }

    /** The PKs that the staff member offered (the PK part keeps them). */
    private static List<Map<String, Object>> pksOf(String prsnlId) {
        return BackendStub.start().store().where("pks", pk -> Store.same(pk.get("op_id"), prsnlId));
    }

    @Test
    public void guideOpensTodayOffice() {
        Device device = tab("30001").click("ll_guide_todayoffice");
        at(device, TodayOfficeActivity.class);
    }

    // ---- the manager's board (job 30) and what it opens ----

    @Test
    public void managerCreatesCompetitionGroup() {
        Device device = tab("10002").click("tv_competition_group");
        at(device, ManagerCompetitionGroupActivity.class);
        shows(device, "华东门店组");
    }

    @Test
    public void managerSeesBigOrders() {
        Device device = tab("10002").click("tv_big_sale_val");
        at(device, ManagerBigBuyDataActivity.class);
        shows(device, "南京西路店");
    }

    @Test
    public void managerComparesSales() {
        Device device = tab("10002").click("tv_achieve_compare");
        at(device, ManagerShopDataActivity.class);
        shows(device, "南京西路店", "淮海中路店");
    }

    @Test
    public void managerAnalysesShopSales() {
        Device device = tab("10002").click("rl_today");
        at(device, ManagerShopSaleDataActivity.class);
        shows(device, "南京西路店");
    }

    @Test
    public void managerSetsShopTargets() {
        Device device = tab("10002").click("tv_target_manager");
        at(device, ManagerTargetDataActivity.class);
        shows(device, "南京西路店", "60000", "32.67%");
    }

    // ---- the salesperson board (GuideActivity, level 4), set a goal and read it back (jobs 3, 4) ----

    @Test
    public void goalSetThenReadBack() {
        Device device = tab("20001");
        AchievementModel guide = new AchievementModel(0);
        guide.code = "30002";
        guide.name = "刘导购";
        Bundle bundle = new Bundle();
        bundle.putInt("user_category_key", 4);
        bundle.putString("date_type_key", "D");
        bundle.putSerializable("model_key", guide);
        bundle.putString("SHOP_CODE_KEY", "01001");
        later(device.launch(new Intent(device.app(), GuideActivity.class).putExtra("bundle", bundle)));
        shows(device, "刘导购");
        device.click("goal_setting_button").type("et_goal_gartet", "3000").click("tv_ensure");
        shows(later(device), "今日目标：3,000元");
        assertEquals(1, BackendStub.start().store().where("targets", t -> "30002".equals(t.get("emCode"))).size());
    }

    // ---- the boss's level 2: product analysis and the goods of one cell (jobs 27, 28) ----

    @Test
    public void productAnalysisOpensGoodsList() {
        Device device = tab("10001").click("华东区");
        View analyze = row(device, "shop_manager_list_above", 0).findViewById(R.id.read_analyze_button);
        analyze.performClick();
        device.settle();
        at(device, ProductAnalyzeActivity.class);
        shows(device, "南京西路店", "女");
    }

    @Test
    public void shopRowOpensTheStoreCheck() {
        Device device = tab("10001").click("华东区");
        row(device, "shop_manager_list_above", 0).findViewById(R.id.read_shop_button).performClick();
        device.settle();
        assertEquals("AboutStoreActivity", device.current().getClass().getSimpleName());
        shows(device, "南京西路店");
    }

    // ---- the manager's competition groups (jobs 31-33) ----

    @Test
    public void managerCreatesGroupAndRefusesEmptyName() {
        Device device = tab("10002").click("tv_competition_group").click("include_title_imageview");
        dialogInput(device).setText("");
        device.click("确定");
        assertEquals("请输入分组名称", device.toast());
        device.click("include_title_imageview");
        dialogInput(device).setText("新分组");
        device.click("确定");
        at(device, ManagerChooseShopActivity.class);
        assertNotNull(BackendStub.start().store().find("competeGroups", "groupName", "新分组"));
    }

    static EditText dialogInput(Device device) {
        return find(device.dialog().getWindow().getDecorView(), EditText.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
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
        Device device = tab("20001");
        later(device.launch(new Intent(device.app(), com.jalvito.achievement.entrance.AchievementMainActivity.class)));
        shows(device, "南京西路店", "¥2,300");
    }
}
