package com.jalvito.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.wxapi.WXEntryActivity;
import com.jalvito.challenge.wxapi.WXPayEntryActivity;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.activity.BaseWebviewActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;
import com.jalvito.userprivslib.helper.UserPrivsHelper;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me page's 扫一扫: what the scan screen hands back is looked up and routed (member, commodity in
 * or out of the store, order verification for store managers, gift and lucky-draw verification, a
 * QR link); and WeChat's two answer screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScanTest {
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
        device.click("rb_main_me");
    }

    /** Taps 扫一扫 and hands the code back as the scan screen (the online POS part's) would, in this format. */
    private void scan(String code, BarcodeFormat format) {
        while (!device.current().getClass().getSimpleName().equals("MainActivity")) {
            device.back(); // the page the last scan opened
        }
        device.click("fragment_me_new_sao").back();
        Fragment me = ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("main_tab_3");
        me.onActivityResult(0x100, Activity.RESULT_OK, new Intent().putExtra("RESULT_CONTENT", code).putExtra("RESULT_FORMAT", format));
        device.settle();
    }

    private int requests(String path) {
        return Collections.frequency(server.paths(), "/oto-api/oto/syt" + path);
    }

    @Test
    public void commodityInTheStoreOpensItsDetail() {
        signIn("20001");
        scan("SKU10011", BarcodeFormat.CODE_128);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
    }

    @Test
    public void commodityNotInTheStoreOpensTheScanDetail() {
        signIn("20001");
        scan("SKU30011", BarcodeFormat.CODE_128);
        assertEquals(CommodityScanDetailAct.class, device.current().getClass());
    }

    @Test
    public void memberCodeLooksTheMemberUp() {
        signIn("20001");
        int before = requests("/cs/app/query");
        scan("CS0001", BarcodeFormat.QR_CODE);
        assertEquals(before + 1, requests("/cs/app/query"));
        assertTrue(server.lastRequest().getPath().contains("search=CS0001"));
    }

    /** A store manager verifies a pick-up order; the purchase is reported as the guide's task. */
    @Test
    public void storeManagerVerifiesAnOrder() {
        signIn("20001");
        int tasks = requests("/task/tasking");
        scan("E100000105123456", BarcodeFormat.QR_CODE);
        assertEquals("7", Store.text(server.store().find("orders", "eoMainNum", "E100000105").get("status")));
        assertEquals(tasks + 1, requests("/task/tasking"));
    }

    /** Order verification is the store manager's: a guide's scan of the same code verifies nothing. */
    @Test
    public void guideCannotVerifyAnOrder() {
        signIn("30001");
        int before = requests("/order/checkeo/finish");
        scan("E100000105123456", BarcodeFormat.CODE_128);
        assertEquals("4", Store.text(server.store().find("orders", "eoMainNum", "E100000105").get("status")));
        assertEquals(before, requests("/order/checkeo/finish"));
    }

    /** A gift code verifies once; the second scan is refused. */
    @Test
    public void giftAndLuckyCodesVerifyOnce() {
        signIn("20001");
        int before = requests("/act/presentcontrol");
        scan("GIFT10001", BarcodeFormat.QR_CODE);
        assertEquals("y", server.store().find("gifts", "code", "GIFT10001").get("status"));
        scan("GIFT10001", BarcodeFormat.QR_CODE);
        assertEquals(before + 2, requests("/act/presentcontrol"));
        scan("LUCKY20001", BarcodeFormat.QR_CODE);
        assertEquals("y", server.store().find("luckyCodes", "code", "LUCKY20001").get("status"));
    }

    @Test
    public void qrLinkOpensAsAWebPage() {
        signIn("20001");
        scan("https://m.shop.example/page", BarcodeFormat.QR_CODE);
        assertEquals(BaseWebviewActivity.class, device.current().getClass());
    }

    /** WeChat's pay answer: its toast by the code, then the screen closes. */
    @Test
    public void weChatPayResultShowsAndCloses() {
        signIn("20001");
        device.launch(new Intent(device.app(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND, 5).putExtra(WXAPIFactory.EXTRA_ERR_CODE, 1));
        assertEquals(WXPayEntryActivity.ERROR_PAY, device.toast());
        assertEquals(MainActivity.class, device.current().getClass());
    }

    /** WeChat showing the app's message: its extra info as a toast. */
    @Test
    public void weChatMessageShowsItsInfo() {
        signIn("20001");
        device.launch(new Intent(device.app(), WXEntryActivity.class).putExtra("wx_request", "show").putExtra("wx_ext_info", "来自微信"));
        assertEquals("来自微信", device.toast());
    }
}
