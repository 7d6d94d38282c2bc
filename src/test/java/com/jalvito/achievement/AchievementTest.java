package com.jalvito.achievement;

import android.os.Looper;

import com.jalvito.challenge.module.MainActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The achievement tab, opened from the host's 业绩 tab after sign-in; the role picks the board. */
@RunWith(RobolectricTestRunner.class)
public class AchievementTest {
    @BeforeClass
    public static void server() {
        Device.prepare();
    }

    @After
    public void signOut() {
        System.clearProperty("stub.user");
    }

    /** Signs in the seeded staff member with this code and opens the achievement tab. */
    static Device tab(String code) {
        System.setProperty("stub.user", code);
        BackendStub.start().reset();
        UserInfo.saveFirstLaunch(false);
        Device device = new Device().launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        device.settle().type("et_phone", code).type("et_password", "123456").click("btn_login");
        assertEquals(MainActivity.class, device.current().getClass());
        return device.click("rb_main_achievement");
    }

    @Test
    public void bossBoard() {
        Device device = tab("10001");
        System.out.println(device.show());
    }

    @Test
    public void storeBoard() {
        Device device = tab("20001");
        System.out.println(device.show());
    }

    @Test
    public void managerBoard() {
        Device device = tab("10002");
        System.out.println(device.show());
    }

    @Test
    public void guideBoard() {
        Device device = tab("30001");
        System.out.println(device.show());
    }
}
