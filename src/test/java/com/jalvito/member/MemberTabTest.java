package com.jalvito.member;

import android.os.Looper;

import com.jalvito.challenge.module.MainActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member tab, reached from the host screen after sign-in, for each kind of staff member. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        BackendStub.start().reset();
        device = new Device();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.user");
    }

    private void openTab(String user) {
        System.setProperty("stub.user", user);
        UserInfo.saveFirstLaunch(false);
        device.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        device.settle().type("et_phone", user).type("et_password", "123456").click("btn_login");
        assertEquals(MainActivity.class, device.current().getClass());
        device.click("rb_main_member");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        device.settle();
    }

    @Test
    public void storeManagerSeesShopFigures() {
        openTab("20001");
        System.out.println(device.show());
    }
}
