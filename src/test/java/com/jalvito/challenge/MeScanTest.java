package com.jalvito.challenge;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.wxapi.WXPayEntryActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me page's 扫一扫: what the scan screen hands back is looked up and routed (member, commodity of
 * the shop, order verification for store managers, lucky-draw verification, a QR link or text); and
 * WeChat's pay answer.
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

    /** A commodity of the shop opens its detail, from which it goes up on each mall it is not on. */
    @Test
    public void commodityInTheStoreGoesUpOnEachMall() {
        device.signIn("20001").click("rb_main_me");
        scan("SKU10101");
        assertTrue(device.text().contains("阔腿西裤"));
        for (String mall : new String[]{"上架积分商城", "上架微商城"}) {
            device.click("title_right_button").click(mall);
            assertNull(mall, device.dialog());
            assertEquals(mall, "添加商品", device.find("title_textView", TextView.class).getText().toString());
            device.back();
        }
    }

    @Test
    public void memberCodeLooksTheMemberUp() {
        device.signIn("20001").click("rb_main_me");
        scan("CS0001");
        assertEquals("MemberDetailActivity", device.current().getClass().getSimpleName());
        assertTrue(device.text().contains("王芳"));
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

    /** A lucky-draw code verifies once, showing its winner; the second scan is refused. */
    @Test
    public void luckyCodeVerifiesOnce() {
        device.signIn("20001").click("rb_main_me");
        scan("LUCKY20001");
        assertEquals("y", server.store().find("luckyCodes", "code", "LUCKY20001").get("status"));
        assertTrue(device.text().contains("刘洋") && device.text().contains("周年抽奖：保温杯"));
        scan("LUCKY20001");
        assertTrue(device.text().contains("该券已核销"));
    }

    /** A link opens as a web page; a text that is not a link is shown as the page, titled 扫描结果. */
    @Test
    public void qrLinkOpensAsAWebPageAndTextIsShown() {
        device.signIn("20001").click("rb_main_me");
        scan("https://m.shop.example/page");
        assertEquals("https://m.shop.example/page", shadowOf(webView()).getLastLoadedUrl());
        scan("门店活动：满200减30");
        assertEquals("扫描结果", device.find("include_title_button", TextView.class).getText().toString());
        assertNull(shadowOf(webView()).getLastLoadedUrl());
        assertEquals("门店活动：满200减30", shadowOf(webView()).getLastLoadDataWithBaseURL().data);
    }

    private WebView webView() {
        return (WebView) device.find("webview_layout", ViewGroup.class).getChildAt(0);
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
}
