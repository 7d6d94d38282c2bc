package com.jalvito.challengepk;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challenge.wxapi.WXPayEntryActivity;
import com.jalvito.challengepk.module.activity.CashPkActivity;
import com.jalvito.challengepk.module.activity.ChallengeDetailActivity;
import com.jalvito.challengepk.module.activity.ColleaguePkActivity;
import com.jalvito.challengepk.module.activity.PayPasswordActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.userprivslib.helper.UserPrivsHelper;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Colleague PKs from the me page's 挑战: the list, starting each kind of PK against a colleague, the
 * detail with its comments and the accept, paying a cash stake, the pay password and the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.user");
    }

    private void signIn(String user) {
        UserPrivsHelper.clearPrivileges();
        System.setProperty("stub.user", user);
        UserInfo.saveFirstLaunch(false);
        device.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        device.settle().type("et_phone", user).type("et_password", "123456").click("btn_login");
    }

    private void openPkList(String user) {
        signIn(user);
        device.click("rb_main_me");
        tap("挑战");
        assertEquals(ColleaguePkActivity.class, device.current().getClass());
    }

    private void tap(String text) {
        View view = device.find(text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    /** Picks the colleague in the open pick dialog and confirms. */
    private void pickColleague(String name) {
        tap(name);
        device.click("include_save_button");
    }

    @Test
    public void challengeCreatedAgainstColleagueShowsInBothLists() {
        openPkList("20001");
        assertTrue(device.text().contains("陈导购"));
        assertFalse(device.text().contains("刘导购"));
        device.click("only_pk_button");
        pickColleague("刘导购");
        assertEquals("挑战已发起", device.toast());
        assertTrue(device.text().contains("刘导购"));

        new LoginModule().getServiceInterface().logout(device.app());
        device = new Device();
        openPkList("30002");
        assertTrue(device.text().contains("张店长"));
    }
}
