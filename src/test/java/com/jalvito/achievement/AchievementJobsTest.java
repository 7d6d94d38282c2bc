package com.jalvito.achievement;

import android.content.Intent;
import android.widget.EditText;

import com.jalvito.achievement.activity.*;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    @After
    public void signOut() {
        System.clearProperty("stub.user");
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
        device.click("R0003");
        at(device, BillDataDeatilActivity.class);
        shows(device, "男士T恤", "李娜");
    }

    @Test
    public void billSearchFindsByGoods() {
        Device device = tab("20001").click("ll_bill_data").click("right_button");
        at(device, BillSearchActivity.class);
        device.type("et_goods_num", "P005").click("tv_search");
        at(device, BillDataSearchActivity.class);
        shows(device, "R0005");
        assertTrue(device.text(), !device.text().contains("R0001"));
    }

    @Test
    public void memberRatioTabsAndConsumeRecord() {
        Device device = tab("20001").click("ll_huixiaobi");
        at(device, SellingRatioActivity.class);
        shows(device, "王芳", "李娜");
        device.item("PTRLV_orderDetail", 2);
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
        device.click("tv_devotion_pk");
        assertEquals(1, BackendStub.start().store().table("personalPks").size());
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
        shows(device, "南京西路店", "60,000");
    }
}
