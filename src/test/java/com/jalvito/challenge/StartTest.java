package com.jalvito.challenge;

import android.os.Looper;

import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.module.entrance.WelcomeActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.loginmanager.LoginActivity;
import com.jalvito.loginmanager.SetPasswordActivity;
import com.jalvito.loginmanager.VerificationActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.StartPart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: splash, first-run guide, login, the host screen with its tabs and the me
 * page, logout on the server's answer, and the password reset.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

    /** The splash waits 3.5 s on the main looper's clock before it moves on. */
    private void passSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        device.settle();
    }

    private long requests(String path) {
        return Collections.frequency(server.paths(), path);
    }

    @Test
    public void freshInstallShowsGuideThenLogin() {
        device.launch();
        passSplash();
        assertEquals(WelcomeActivity.class, device.current().getClass());
        // swipe to the last guide page, which holds the enter button
        device.find("activity_welcome_viewPager", android.support.v4.view.ViewPager.class).setCurrentItem(2, false);
        device.settle().click("enter_challenge");
        assertEquals(LoginActivity.class, device.current().getClass());
    }

    /** Back on the splash leaves the app: its wait ends without opening the guide. */
    @Test
    public void backOnTheSplashOpensNothingLater() {
        device.launch();
        device.back();
        passSplash();
        assertEquals(null, device.current());
    }

    @Test
    public void signInShowsTabsAndMePage() {
        device.signIn("20001");
        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(MainActivity.isMainCreate);
        // the password typed at the login is not kept on the phone
        assertFalse(device.app().getSharedPreferences("app_preferences", 0).getAll().containsValue("123456"));
        assertNotNull(device.find("rb_main_message"));
        assertNotNull(device.find("rb_main_member"));
        assertNotNull(device.find("rb_main_achievement"));
        device.click("rb_main_me");
        assertEquals("张店长", device.find("fragment_me_new_name", android.widget.TextView.class).getText().toString());
        assertEquals("店长", device.find("fragment_me_new_zhiwei", android.widget.TextView.class).getText().toString());
        // the store manager's task row, loaded once the me page is shown
        assertEquals("今日任务0/11", device.find("tv_mefragment_todaytask", android.widget.TextView.class).getText().toString());
        assertTrue(device.text().contains("门店仓库"));
    }

    @Test
    public void signedInStartGoesStraightToMain() {
        device.signIn("20001");
        // the app is started again: the token is stored, the user (kept in memory only) is fetched anew
        UserInfo.setUserInfo(null);
        Device again = new Device().launch();
        assertEquals(MainActivity.class, again.current().getClass());
        again.click("rb_main_me");
        assertEquals("张店长", again.find("fragment_me_new_name", android.widget.TextView.class).getText().toString());
    }

    @Test
    public void mePageSignInCountsTodaysTask() {
        device.signIn("20001");
        device.click("rb_main_me").click("iv_mefragment_tasksign");
        device.back(); // closes the sign-in reward dialog (person info)
        assertEquals("今日任务1/11", device.find("tv_mefragment_todaytask", android.widget.TextView.class).getText().toString());
        assertEquals(null, device.find("iv_mefragment_tasksign"));
        assertNotNull(server.store().find("taskRecords", "taskType", "SIGN_IN"));
    }

    @Test
    public void loginIsRefused() {
        UserInfo.saveFirstLaunch(false);
        device.launch();
        passSplash();
        // an empty password: the app's own message, and no request
        long before = requests("/oto-api/oto/syt/pklogin");
        device.type("et_phone", "20001").click("btn_login");
        assertEquals("密码不能为空", device.toast());
        assertEquals(LoginActivity.class, device.current().getClass());
        assertEquals(before, requests("/oto-api/oto/syt/pklogin"));
        // the server refuses the sign-in: its message shows, no token is kept
        System.setProperty("stub.user", "99999");
        try {
            device.type("et_password", "123456").click("btn_login");
        } finally {
            System.clearProperty("stub.user");
        }
        assertTrue(device.toast(), device.toast().contains("用户名或密码错误"));
        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(UserInfo.checkLogined());
    }

    @Test
    public void logoutAnswerReturnsToLogin() {
        device.signIn("20001");
        assertEquals(MainActivity.class, device.current().getClass());
        server.reset(); // the server forgets the session: every request now gets the logout answer
        device.click("rb_main_me");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(MainActivity.isMainCreate);
        assertFalse(UserInfo.checkLogined());
    }

    @Test
    public void passwordResetNeedsTheSentCode() {
        UserInfo.saveFirstLaunch(false);
        device.launch();
        passSplash();
        device.click("forget_password")
                .type("activity_retrieve_password_phonenumber", "13800000003")
                .click("activity_retrieve_password_next");
        assertEquals(VerificationActivity.class, device.current().getClass());
        String code = server.part(StartPart.class).codeFor("13800000003");
        assertNotNull(code);

        device.type("activity_verification_text", code.equals("000000") ? "111111" : "000000").click("activity_verification_submit");
        assertEquals("您输入的验证码不正确，请重新输入", device.toast());
        assertEquals(VerificationActivity.class, device.current().getClass());

        device.type("activity_verification_text", code).click("activity_verification_submit");
        assertEquals(SetPasswordActivity.class, device.current().getClass());
        device.type("activity_setpassword_one", "654321").type("activity_setpassword_two", "654321")
                .click("activity_setpassword_finish");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertEquals("654321", server.store().find("staff", "mobilNum", "13800000003").get("password"));
    }
}
