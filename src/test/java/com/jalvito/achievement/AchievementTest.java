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
        shows(device, "¥6,300");
    }

    @Test
    public void storeManagerSeesStoreBoard() {
        shows(tab("20001"), "南京西路店", "¥2,300", "连带率冠军");
    }

    @Test
    public void guideSeesOwnBoard() {
        Device device = tab("30001");
        shows(device, "陈导购", "今日完成率");
        assertEquals("4", device.find("tv_sell_ordcnt", android.widget.TextView.class).getText().toString());
    }

    @Test
    public void bossDrillsDownFromRegionToShopToSalesperson() {
        Device device = tab("10001");
        device.click("华东区");
        assertEquals(AchievementActivity.class, device.current().getClass());
        shows(device, "南京西路店", "￥2,300", "订单量");
        device.item("shop_manager_list_above", 0);
        assertEquals(StoreAchievementActivity.class, device.current().getClass());
        shows(device, "¥2,300");
        device.click("rl_target");
        assertEquals(StaffsAchiveActivity.class, device.current().getClass());
        device.click("陈导购");
        assertEquals(GuideAchiveActivity.class, later(device).current().getClass());
        shows(device, "陈导购", "今日完成率");
    }
}
