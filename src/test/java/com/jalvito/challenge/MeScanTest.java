package com.jalvito.challenge;

import android.content.Intent;

import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.wxapi.WXEntryActivity;
import com.jalvito.challenge.wxapi.WXPayEntryActivity;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.commonreslib.activity.BaseWebviewActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** Taps 扫一扫 and hands the code back as the scan screen (the online POS part's) would, in this format. */
    private void scan(String code) {
        while (!device.current().getClass().getSimpleName().equals("MainActivity")) {
            device.back(); // the page the last scan opened
        }
        device.click("fragment_me_new_sao").scan(code);
    }

    private int requests(String path) {
        return Collections.frequency(server.paths(), "/oto-api/oto/syt" + path);
    }

    @Test
    public void commodityInTheStoreOpensItsDetail() {
        device.signIn("20001").click("rb_main_me");
        scan("SKU10011");
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
    }

    @Test
    public void commodityNotInTheStoreOpensTheScanDetail() {
        device.signIn("20001").click("rb_main_me");
        scan("SKU30011");
        assertEquals(CommodityScanDetailAct.class, device.current().getClass());
    }

    @Test
    public void memberCodeLooksTheMemberUp() {
        device.signIn("20001").click("rb_main_me");
        int before = requests("/cs/app/query");
        scan("CS0001");
        assertEquals(before + 1, requests("/cs/app/query"));
        assertEquals("MemberDetailActivity", device.current().getClass().getSimpleName());
    }

    /** A store manager verifies a pick-up order; the purchase is reported as the guide's task. */
    @Test
    public void storeManagerVerifiesAnOrder() {
        device.signIn("20001").click("rb_main_me");
        int tasks = requests("/task/tasking");
        scan("E100000105123456");
        assertEquals("7", Store.text(server.store().find("orders", "eoMainNum", "E100000105").get("status")));
        assertEquals(tasks + 1, requests("/task/tasking"));
    }

    /** Order verification is the store manager's: a guide's scan of the same code verifies nothing. */
    @Test
    public void guideCannotVerifyAnOrder() {
        device.signIn("30001").click("rb_main_me");
        int before = requests("/order/checkeo/finish");
        scan("E100000105123456");
        assertEquals("4", Store.text(server.store().find("orders", "eoMainNum", "E100000105").get("status")));
        assertEquals(before, requests("/order/checkeo/finish"));
    }

    /** A gift code verifies once; the second scan is refused. */
    @Test
    public void giftAndLuckyCodesVerifyOnce() {
        device.signIn("20001").click("rb_main_me");
        int before = requests("/act/presentcontrol");
        scan("GIFT10001");
        assertEquals("y", server.store().find("gifts", "code", "GIFT10001").get("status"));
        scan("GIFT10001");
        assertEquals(before + 2, requests("/act/presentcontrol"));
        scan("LUCKY20001");
        assertEquals("y", server.store().find("luckyCodes", "code", "LUCKY20001").get("status"));
    }

    @Test
    public void qrLinkOpensAsAWebPage() {
        device.signIn("20001").click("rb_main_me");
        scan("https://m.shop.example/page");
        assertEquals(BaseWebviewActivity.class, device.current().getClass());
    }

    /** WeChat's pay answer: its toast by the code, then the screen closes. */
    @Test
    public void weChatPayResultShowsAndCloses() {
        device.signIn("20001").click("rb_main_me");
        device.launch(new Intent(device.app(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND, 5).putExtra(WXAPIFactory.EXTRA_ERR_CODE, 1));
        assertEquals(WXPayEntryActivity.ERROR_PAY, device.toast());
        assertEquals(MainActivity.class, device.current().getClass());
    }

    /** WeChat showing the app's message: its extra info as a toast. */
    @Test
    public void weChatMessageShowsItsInfo() {
        device.signIn("20001").click("rb_main_me");
        device.launch(new Intent(device.app(), WXEntryActivity.class).putExtra("wx_request", "show").putExtra("wx_ext_info", "来自微信"));
        assertEquals("来自微信", device.toast());
    }
}
