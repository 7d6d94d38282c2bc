package com.jalvito.achievement;

import android.os.Looper;

import com.jalvito.achievement.activity.AchievementActivity;
import com.jalvito.achievement.activity.GuideAchiveActivity;
import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.activity.StoreAchievementActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The achievement tab, opened from the host's 业绩 tab after sign-in: the role picks the board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AchievementTest {
    @BeforeClass
    public static void server() {
        Device.prepare();
    }

    /** Signs in the seeded staff member with this code and opens the achievement tab. */
    static Device tab(String code) {
        BackendStub.start().reset();
        return later(new Device().signIn(code).click("rb_main_achievement"));
    }

    /** Lets the boards' delayed loads (100 ms) run. */
    static Device later(Device device) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return device.settle();
    }

    static void shows(Device device, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in\n" + device.show(), device.text().contains(text));
        }
    }

    @Test
    public void bossSeesRegions() {
        shows(tab("10001"), "全国", "华东区", "华南区", "3店");
    }

    @Test
    public void managerSeesManagerBoard() {
        Device device = tab("10002");
        assertTrue(device.show(), device.find("tv_competition_group") != null);
        // today's sales and the month's target of the shops of the manager's region (华东区), not 天河路店's
        shows(device, "¥4,200", "月目标￥100,000");
        assertEquals("华东区", text(device, "tv_title_textView"));
    }

    @Test
    public void storeManagerSeesStoreBoard() {
        Device device = tab("20001");
        shows(device, "南京西路店", "¥2,300", "连带率冠军");
        // the comparison with the same weekday of last week: 1,950 then
        device.click("ll_compare");
        assertEquals("¥1,950", text(device, "tv_week"));
    }

    @Test
    public void storeSellingOnlyWomensWearShowsItsWholeShare() {
        BackendStub.start().reset();
        BackendStub.start().store().delete("saleProducts", "gender", "男");
        Device device = later(new Device().signIn("20001").click("rb_main_achievement"));
        // one goods entry, 女装: all of the day's sales are women's wear
        assertEquals("100.00%", text(device, "tv_woman"));
    }

    static String text(Device device, String id) {
        return device.find(id, android.widget.TextView.class).getText().toString();
    }

    @Test
    public void guideSeesOwnBoard() {
        Device device = tab("30001");
        shows(device, "陈导购", "今日完成率");
        assertEquals("4", text(device, "tv_sell_ordcnt"));
        // today's 1,200 against the day goal of 1,500; 1,200 of the shop's 2,300; second in pieces per bill
        // (7/4 after 张店长's 2/1) and in the largest bill (2 pieces after 刘导购's 4); one member bought for 758
        assertEquals("￥1,500", text(device, "tv_selltarget_num"));
        assertEquals("80%", text(device, "tv_sellachive_num"));
        assertEquals("52.17%", text(device, "tv_devotion"));
        assertEquals("第2名", text(device, "tv_related"));
        assertEquals("第2名", text(device, "tv_bigrank"));
        assertEquals("1", text(device, "tv_member_custcnt"));
        assertEquals("758", text(device, "tv_member_sellval"));
        assertEquals("完成率\n80.00%", text(device, "tv_4_tRant"));
    }

    @Test
    public void bossDrillsDownFromRegionToShopToSalesperson() {
        Device device = tab("10001");
        device.click("华东区");
        assertEquals(AchievementActivity.class, device.current().getClass());
        shows(device, "南京西路店", "￥2,300", "订单量");
        // the average discount: 2,300 sold of 2,689 at the tag price
        assertEquals("0.86", ((android.widget.TextView) AchievementJobsTest.row(device, "shop_manager_list_below", 0).findViewById(R.id.discount_text)).getText().toString());
        device.item("shop_manager_list_above", 0);
        assertEquals(StoreAchievementActivity.class, device.current().getClass());
        shows(device, "¥2,300");
        // the bill search of the shop opened from the board names the shop
        assertEquals("南京西路店", text(device.click("ll_bill_data").click("right_button"), "tv_store_name"));
        device.back().back();
        device.click("rl_target");
        assertEquals(StaffsAchiveActivity.class, device.current().getClass());
        device.click("陈导购");
        assertEquals(GuideAchiveActivity.class, later(device).current().getClass());
        shows(device, "陈导购", "今日完成率");
    }
}
