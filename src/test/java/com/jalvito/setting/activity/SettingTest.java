/*
 * Walks the settings module under Robolectric with the backend stub: logout, account security, the
 * forgotten pay password, guides, version notes, the download code and the module's own launcher.
 * Tests sign in as the seeded staff code 20001 and open settings from the me tab, except the pay
 * dialog test, which comes in through the PK challenge flow. Verification codes are read from the
 * stub's StartPart for the staff phone, so a test can type both a wrong code and the right one.
 * Password changes are checked in the server store's staff and pay password rows, not only by
 * toast.
 */
package com.jalvito.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.loginmanager.LoginActivity;
import com.jalvito.setting.dialog.PhoneNumConfirmDialog;
import com.jalvito.setting.entrance.SettingMainActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.StartPart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The settings: the home from the me page, logout, account security (login password, phone,
 * pay password), the forgotten pay password, the user guide, the function introduction, the
 * download code and the module's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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
        // A fresh, signed-out device per test; each test signs in on its own path.
        device = new Device();
    }

    /** Signs in as the seeded store manager and opens the settings from the me page. */
    private void openSettings() {
        // Signs in, switches to the me tab and taps its settings entry.
        device.signIn("20001").click("rb_main_me").click("fragment_me_new_shezhi");
        assertEquals(SettingActivity.class, device.current().getClass());
    }

    private String text(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        openSettings();
        assertTrue(UserInfo.checkLogined());
        // The settings screen is held before logout so the next checks can ask whether it was
        // destroyed.
        Activity settings = device.current();
        device.click("btn_setting_logout");
        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(UserInfo.checkLogined());
        // no signed-in screen stays beneath the login screen
        assertTrue(settings.isDestroyed());
        // The main screen's static flag is cleared too, so no main screen is thought alive after
        // logout.
        assertFalse(MainActivity.isMainCreate);
    }

    @Test
    public void loginPasswordChangeNeedsMatchingNewAndRightOriginal() {
        openSettings();
        device.click("rl_setting_security").click("rl_security_pswd");
        assertEquals(ModifyPasswordActivity.class, device.current().getClass());
        // An empty password is refused before any comparison.
        device.click("btn_modifypwd_commit");
        assertEquals("密码不能为空", device.toast());
        device.type("et_modify_pwd", "654321").type("et_modify_pwd_again", "654320").click("btn_modifypwd_commit");
        assertEquals("两次输入的密码不一致", device.toast());
        // Mismatched new passwords stop at a toast; the dialog that asks for the original password
        // never opens.
        assertNull(device.dialog());

        device.type("et_modify_pwd_again", "654321").click("btn_modifypwd_commit");
        // Matching new passwords open the original password dialog; a wrong original is refused
        // and the stored password stays 123456.
        device.type("et_originPass", "111111").click("tv_ensure");
        assertEquals("原密码错误", device.toast());
        assertEquals("123456", server.store().find("staff", "prsnlCode", "20001").get("password"));

        // Committing again reopens the dialog, and the right original 123456 changes the stored
        // password to 654321 and returns to account security.
        device.click("btn_modifypwd_commit").type("et_originPass", "123456").click("tv_ensure");
        assertEquals("密码修改成功", device.toast());
        assertEquals(AccountSecurityActivity.class, device.current().getClass());
        assertEquals("654321", server.store().find("staff", "prsnlCode", "20001").get("password"));
    }

    @Test
    public void phoneIsVerifiedByTheSentCode() {
        openSettings();
        device.click("rl_setting_security");
        // The phone shows masked, keeping the first three and last four digits of 13800000003.
        assertEquals("138****0003", text("tv_security_alterphone"));
        assertEquals("已设置", text("tv_security_altermail"));
        device.click("rl_security_phone");
        assertEquals(InputVCodeActivity.class, device.current().getClass());
        // Committing with no code typed is refused.
        device.click("btn_vcode_commit");
        assertEquals("请输入验证码", device.toast());
        device.click("tv_retrieve_vcode");
        // Asking for a code makes the stub generate one for the staff phone, and the test reads it
        // from there.
        String code = server.part(StartPart.class).codeFor("13800000003");
        assertNotNull(code);
        // Types whichever of 000000 and 111111 differs from the real code, so the first attempt is
        // always wrong.
        device.type("et_vcode", code.equals("000000") ? "111111" : "000000").click("btn_vcode_commit");
        assertEquals("验证码不正确", device.toast());
        device.type("et_vcode", code).click("btn_vcode_commit");
        assertEquals("手机号验证成功", device.toast());
        assertEquals(AccountSecurityActivity.class, device.current().getClass());
    }

    @Test
    public void forgottenPayPasswordSendsAndChecksACode() {
        openSettings();
        device.click("rl_setting_security").click("rl_security_paypwd");
        assertEquals(PayManagerActivity.class, device.current().getClass());
        assertEquals("修改支付密码", text("change_pay_password_button"));
        device.click("forget_pay_password_button");
        assertEquals(ForgetPayPwdActivity.class, device.current().getClass());
        assertEquals("138****0003", text("tv_phone"));
        // the staff member may still cancel: no code is sent
        device.click("btn_sure");
        assertTrue(device.dialog() instanceof PhoneNumConfirmDialog);
        device.click("tv_phonenum_cancel");
        // With the dialog cancelled the stub holds no code for the phone, so no send request went
        // out.
        assertNull(server.part(StartPart.class).codeFor("13800000003"));

        // Confirming the phone in the dialog sends the code and opens the code entry screen.
        device.click("btn_sure").click("tv_phonenum_sure");
        assertEquals(VerificationCodeAct.class, device.current().getClass());
        String code = server.part(StartPart.class).codeFor("13800000003");
        assertNotNull(code);
        // A wrong code keeps the user on the code screen with an error toast.
        device.type("edit_pwd_ver", code.equals("000000") ? "111111" : "000000").click("btn_sure");
        assertEquals("验证码不正确", device.toast());
        assertEquals(VerificationCodeAct.class, device.current().getClass());
        device.type("edit_pwd_ver", code).click("btn_sure");
        // a new pay password is set on the PK module's screen, typed twice
        assertEquals(com.jalvito.challengepk.module.activity.PayPasswordActivity.class, device.current().getClass());
        // The six-digit password is entered and confirmed twice on the PK module's pay password
        // screen, and the server stores it for prsnlId 3.
        device.type("gpv_password", "135790").click("btn_pwd_sure").type("gpv_password", "135790").click("btn_pwd_sure");
        assertEquals("135790", server.store().find("payPasswords", "prsnlId", 3).get("payPassword"));
    }

    /** The PK pay dialog's 忘记密码, after a wrong pay password, opens the forgotten pay password for the staff member's phone. */
    @Test
    public void payDialogOpensForgottenPayPassword() {
        // Reaches the pay dialog through a money PK: challenge, money PK, an opponent, save, then
        // the cash challenge.
        device.signIn("20001").click("rb_main_me").click("挑战");
        device.click("money_pk_button").click("刘导购").click("include_save_button").click("btn_cash_challenge");
        // A wrong pay password is typed before the forgotten-password link, which then opens the
        // forgotten pay password screen for the signed-in staff phone.
        device.type("gpv_password", "000000").click("忘记密码");
        assertEquals(ForgetPayPwdActivity.class, device.current().getClass());
        assertEquals("138****0003", text("tv_phone"));
    }

    @Test
    public void userGuideListsGuidesAndTheirItems() {
        openSettings();
        device.click("rl_setting_userguide");
        // The three guide titles appear in this order, one per line.
        assertTrue(device.text().contains("会员管理\n订单与核销\n营销活动"));
        device.item("activity_userguidelists_listview", 0);
        assertEquals(UserGuideInfoActivity.class, device.current().getClass());
        assertEquals("会员管理", text("include_title_textView"));
        assertTrue(device.text().contains("添加会员"));
        assertTrue(device.text().contains("给会员打标签"));
        // A guide with items has no empty-notice view.
        assertNull(device.find("tv_userguideinfo_notice"));
        // The third guide (index 2) has no items, so its screen shows the empty notice.
        device.back().item("activity_userguidelists_listview", 2);
        assertEquals("暂无内容", text("tv_userguideinfo_notice"));
    }

    @Test
    public void functionIntroductionListsVersionsNewestFirst() {
        openSettings();
        device.click("rl_setting_function");
        assertEquals(FunctionIntroductionActivity.class, device.current().getClass());
        String shown = device.text();
        // Version notes must show 1.2.0, then 1.1.0, then 1.0.0 in the text; the message prints
        // the screen on failure.
        assertTrue(shown, shown.indexOf("1.2.0") < shown.indexOf("1.1.0") && shown.indexOf("1.1.0") < shown.indexOf("1.0.0"));
        ListView list = device.find("list_add_result", PullToRefreshListView.class).getRefreshableView();
        // The pull-to-refresh list is measured and laid out so that its child at position 2 exists
        // to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.performItemClick(list.getChildAt(2), 2, 2);
        device.settle();
        assertEquals(FunctionInfoActivity.class, device.current().getClass());
        // Clicking position 2 opens the detail screen for version 1.1.0.
        assertEquals("1.1.0", text("include_title_textView"));
        assertTrue(device.text().contains("新增任务中心与签到"));
        // The detail shows only that version's notes; another version's entry is absent.
        assertFalse(device.text().contains("支付密码管理"));
    }

    @Test
    public void downloadCodeShowsTheDownloadPage() throws Exception {
        // The version answer's download address is set before settings open, so the code drawn
        // must carry exactly that value.
        server.store().table("versions").get(0).put("android_url", "https://shop.example/app/download");
        openSettings();
        device.click("rl_setting_download");
        // Waits up to 50 settles for the loading progress bar to go before reading the image.
        for (int i = 0; i < 50 && device.find("pb_dialog_pb") != null; i++) {
            device.settle();
        }
        // the code drawn reads as the page that the version answer names
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable) device.find("qrcode_image", android.widget.ImageView.class).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies the bitmap's ARGB pixels row by row into an int array for ZXing's luminance
        // source.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing turns the pixels into a binary image with its hybrid binarizer and decodes it as a
        // QR code; the decoded text must equal the stored address.
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("https://shop.example/app/download", new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
    }

    @Test
    public void launcherButtonOpensSettings() {
        openSettings();
        // The module's stand-alone launcher screen is started directly, and its button leads back
        // into settings.
        device.launch(new Intent(device.app(), SettingMainActivity.class));
        device.click("btn_order").click("rl_setting_security");
        assertEquals("138****0003", text("tv_security_alterphone"));
    }
}
