/*
 * Drives the online POS through a simulated Device against a BackendStub, and checks both what the
 * screens show and what the stub's store holds afterwards. Each test starts from a new Device and
 * a reset stub, signs in as staff 20001 and walks one flow. A flow scans goods into the cart,
 * chooses a guide and a pay way, submits, then pays by a scanned or typed code or by member
 * points. Payment is refused until a test calls setPaid on the order through PosBirthdayPart, so
 * each payment test checks the refusal first and the completion after. The helpers openPos,
 * twoGoodsOrder and orders share the server and device fields, which setUp replaces before every
 * test.
 */
package com.jalvito.onlinepos;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ChooseGuideActivity;
import com.jalvito.onlinepos.activity.ConvertGoodsActivity;
import com.jalvito.onlinepos.activity.OnlinePosActivity;
import com.jalvito.onlinepos.activity.PayCompleteActivity;
import com.jalvito.onlinepos.activity.PriceTotalActivity;
import com.jalvito.onlinepos.activity.ScanNullActivity;
import com.jalvito.onlinepos.activity.ScanOnlinePosActivity;
import com.jalvito.onlinepos.activity.ScanOnlinePosAddActivity;
import com.jalvito.onlinepos.activity.WXPayManualActivity;
import com.jalvito.onlinepos.activity.WXPayScanActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.PosBirthdayPart;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The online POS from the me page's scan (扫一扫): scan modes, the cart, guide, pay way, the order, payment by
 * scanned or typed pay code (billing: unpaid until the test sets it paid), points exchange, the result pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PosTest {
    /**
     * Set anew in setUp for each test; helpers read it to inspect the stub's store and its parts.
     */
    private BackendStub server;
    private Device device;

    /**
     * Runs once for the class, before any setUp.
     */
    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // start() comes before reset() each time, so every test begins from the same stub data
        // whatever earlier tests changed.
        server = BackendStub.start();
        server.reset();
        // A new Device per test, so no screen stack carries over from one test to the next.
        device = new Device();
    }

    /** Signs in, opens the scan from the me page and scans a product in online-POS mode. */
    private void openPos(String sku) {
        device.signIn("20001").click("rb_main_me");
        device.click("fragment_me_new_sao");
        // Failing here, rather than at a later click, points at the step that went wrong.
        assertEquals(ScanOnlinePosActivity.class, device.current().getClass());
        // iv_online picks the online-POS scan mode before the code is handed over; the cart page
        // must then open with the scanned product in it.
        device.click("iv_online").scan(sku);
        assertEquals(OnlinePosActivity.class, device.current().getClass());
    }

    private List<Map<String, Object>> orders() {
        // Keeps only rows whose orderType matches 8 under Store.same; callers take get(0), so they
        // rely on the order just submitted being the first such row.
        return server.store().where("orders", o -> Store.same(o.get("orderType"), 8));
    }

    /** A cart of two goods (the second added by scanning), paid by WeChat, totals right and becomes an order. */
    private void twoGoodsOrder() {
        openPos("SKU10011");
        // tv_rich opens the add page, where the next scan adds a second product to the same cart.
        device.click("tv_rich");
        assertEquals(ScanOnlinePosAddActivity.class, device.current().getClass());
        device.scan("SKU10022");
        device.click("ll_pay_way").click("微信支付");
        // 328.00 is the total for both goods; with 159 for SKU10011 alone, as
        // decimalCommaLanguageKeepsTheSalePrice expects, SKU10022 accounts for 169. The first
        // argument puts the whole screen text into the failure message.
        assertTrue(device.text(), device.text().contains("合计：¥328.00"));
        assertTrue(device.text().contains("纯棉圆领T恤") && device.text().contains("修身牛仔裤"));
        // Submits the order; callers check which page opens and what the store holds.
        device.click("tv_pay");
    }

    @Test
    public void cartOfTwoGoodsBecomesAnOrder() {
        twoGoodsOrder();
        assertEquals(WXPayScanActivity.class, device.current().getClass());
        // The submitted order's stored total, its two product lines and its shop id must match the
        // cart.
        Map<String, Object> order = orders().get(0);
        assertEquals("328", Store.text(order.get("ttlSaleVal")));
        assertEquals(2, ((List<?>) order.get("prodList")).size());
        assertEquals("1", Store.text(order.get("sysShId")));
    }

    /** Two colours of one product keep the SKU each row was scanned with, through to the receipt; a rescan adds one. */
    @Test
    public void twoColoursOfOneProductKeepTheirSkus() {
        openPos("SKU10021");
        // Trace: openPos adds SKU10021, SKU10022 then adds a second row, and SKU10021 again raises
        // the first row to 2, giving 3 items in two rows, as the checks below expect.
        for (String sku : new String[]{"SKU10022", "SKU10021"}) {
            device.click("tv_rich").scan(sku);
        }
        assertTrue(device.text(), device.text().contains("规格：白色/M") && device.text().contains("规格：黑色/M"));
        assertTrue(device.text().contains("商品（3件）"));
        device.click("ll_pay_way").click("微信支付").click("tv_pay");
        String receipt = "";
        // Builds one "sku specs xqty;" entry per stored product line, in prodList order, so a SKU
        // or quantity swapped between the rows changes the string.
        for (Object line : (List<?>) orders().get(0).get("prodList")) {
            Map<?, ?> l = (Map<?, ?>) line;
            receipt += Store.text(l.get("skuId")) + " " + l.get("skuDescList") + " x" + Store.text(l.get("prodQty")) + ";";
        }
        // 10021 keeps the quantity 2 from the rescan and 10022 keeps 1.
        assertEquals("10021 [白色, M] x2;10022 [黑色, M] x1;", receipt);
    }

    /** On a phone in a decimal-comma language the scanned product's sale price still goes into the order. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void decimalCommaLanguageKeepsTheSalePrice() {
        // Runs under the de-rDE resource qualifier, whose locale writes decimals with a comma; the
        // stored total must still be 159, the price of SKU10011 alone.
        openPos("SKU10011");
        device.click("ll_pay_way").click("微信支付").click("tv_pay");
        assertEquals("159", Store.text(orders().get(0).get("ttlSaleVal")));
    }

    /** In 积分兑换 a touch on any row's points field takes the focus, not only on the first row touched. */
    @Test
    public void everyRowsPointsFieldTakesTheTouch() {
        openPos("SKU10011");
        device.click("tv_rich").scan("SKU10022");
        ListView list = device.find("lv_goods", ListView.class);
        for (int row = 0; row < 2; row++) {
            // R.id.tv_goods_prices is the row's points field; the loop touches the two rows in
            // turn.
            EditText points = (EditText) list.getChildAt(row).findViewById(R.id.tv_goods_prices);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A down event and an up event at point (1,1) inside the field, with zero times
                // and no meta state, form one tap.
                points.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
            }
            // Lets posted work run before the focus is checked.
            device.settle();
            // The row number in the message tells which row failed; row 1 shows whether focus
            // still moves after the first row has been touched.
            assertTrue("row " + row, points.isFocused());
        }
    }

    /** A quantity typed past the int range leaves the count as it was, without a crash. */
    @Test
    public void overlongQuantityKeepsTheCount() {
        openPos("SKU10011");
        // 12345678901 has 11 digits and exceeds Integer.MAX_VALUE, 2147483647, so it can't be read
        // as an int; the count must stay at the 1 item openPos scanned.
        device.type("tv_goods_number", "12345678901");
        assertTrue(device.text(), device.text().contains("商品（1件）"));
    }

    @Test
    public void scanPayLeftUnpaidShowsSoThenPaidCompletes() {
        twoGoodsOrder();
        // On this first scan the order is still unpaid, so the page stays and the toast reports
        // that the customer hasn't paid.
        device.scan("134567890123456789");
        assertEquals(WXPayScanActivity.class, device.current().getClass());
        assertEquals("顾客尚未支付", device.toast());
        // Marks the order paid under the key "order:" plus its eoMainId; the same code scanned
        // again must then open the completion page.
        server.part(PosBirthdayPart.class).setPaid("order:" + orders().get(0).get("eoMainId"));
        device.scan("134567890123456789");
        assertEquals(PayCompleteActivity.class, device.current().getClass());
        assertTrue(device.text().contains("纯棉圆领T恤") && device.text().contains("操作人：张店长"));
    }

    @Test
    public void typedPayCodeNeedsACodeAndShowsUnpaid() {
        twoGoodsOrder();
        device.click("tv_search");
        assertEquals(WXPayManualActivity.class, device.current().getClass());
        // Confirming with an empty field must show the prompt for a pay code.
        device.click("tv_sure");
        assertTrue(device.text().contains("请输入付款码"));
        device.type("et_fukuanma", "134567890123456789").click("tv_sure");
        // A typed code meets the same unpaid state as a scanned one, shown as a failure text on
        // the page.
        assertTrue(device.text().contains("收款失败：顾客尚未支付"));
    }

    @Test
    public void guideChosenGoesWithTheInsideOrder() {
        openPos("SKU10011");
        device.click("ll_guide");
        assertEquals(ChooseGuideActivity.class, device.current().getClass());
        assertTrue(device.text().contains("陈导购"));
        List<String> rows = Screen.rows(Screen.list(device, "listview"));
        // Picks the guide by row text, so the test doesn't depend on where that guide sits in the
        // list.
        Screen.item(device, Screen.list(device, "listview"), rows.indexOf("陈导购\n"));
        device.click("include_back_textview");
        assertTrue(device.text().contains("导购：陈导购"));
        device.click("ll_pay_way").click("员工内购").click("tv_pay");
        // The inside-purchase pay way needs a sale price typed in; submitting without one is
        // refused by toast.
        assertEquals("请填写商品售卖价格", device.toast());
        device.type("tv_goods_price", "100").click("tv_pay");
        assertEquals(WXPayScanActivity.class, device.current().getClass());
        Map<String, Object> inside = server.store().table("insideOrders").get(0);
        // The inside order stores the chosen guide's id, 5.
        assertEquals("5", Store.text(inside.get("guideId")));
        device.scan("134567890123456789");
        assertEquals("顾客尚未支付", device.toast());
    }

    @Test
    public void pointsGoodsExchangedForAMembersPoints() {
        device.signIn("20001").click("rb_main_me");
        // Opens the points goods list directly with dataType 1 and a member mobile; it must show
        // 500-point goods and leave out 条纹POLO衫.
        device.launch(new Intent(device.app(), ChooseConvertGoodsActivity.class).putExtra("dataType", 1).putExtra("mobile", "13900000014"));
        assertTrue(device.text().contains("兑换价：500积分") && !device.text().contains("条纹POLO衫"));
        List<String> rows = Screen.rows(Screen.list(device, "pull_refresh_list"));
        int coat = 0;
        // Walks to the first row naming 羊毛大衣; if no row has it, get throws.
        while (!rows.get(coat).contains("羊毛大衣")) {
            coat++;
        }
        Screen.item(device, Screen.list(device, "pull_refresh_list"), coat);
        device.click("黑色/M");
        assertEquals(OnlinePosActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("朱涛") && device.text().contains("合计：500积分"));
        // Typing 400 over the 500 default lowers the total to 400 points.
        device.type("tv_goods_prices", "400");
        assertTrue(device.text(), device.text().contains("合计：400积分"));
        device.click("tv_pay");
        assertEquals(ConvertGoodsActivity.class, device.current().getClass());
        // The order waits for the member to confirm, and its store row holds 400 points.
        assertTrue(device.text().contains("本单需 400 积分") && device.text().contains("会员尚未确认兑换"));
        Map<String, Object> order = orders().get(0);
        assertEquals("400", Store.text(order.get("ttlPoint")));
        // setPaid comes before the member's code is scanned, yet the first scan still ends with
        // the toast about too few member points.
        server.part(PosBirthdayPart.class).setPaid("order:" + order.get("eoMainId"));
        device.click("tv_saoyisao").scan("CS0014");
        assertEquals("会员积分不足", device.toast());
        // Raising the member's points to 800 lets the second scan complete: 800 minus this order's
        // 400 leaves the 400 checked below.
        server.store().find("members", "csId", 14).put("point", 800);
        device.click("tv_saoyisao").scan("CS0014");
        assertEquals(PayCompleteActivity.class, device.current().getClass());
        assertEquals("400", Store.text(server.store().find("members", "csId", 14).get("point")));
    }

    @Test
    public void pagesNothingOpensShowWhatTheirIntentCarries() {
        device.signIn("20001").click("rb_main_me");
        // The page is launched directly with its Intent; one good at 159.00 times 2 must total
        // 318.00.
        Commoditybean a = new Commoditybean();
        a.productNum = "K1001";
        a.setPrice("159.00");
        a.setNum("2");
        ArrayList<Commoditybean> goods = new ArrayList<>();
        goods.add(a);
        device.launch(new Intent(device.app(), PriceTotalActivity.class).putExtra("goods", goods));
        assertTrue(device.text().contains("实收合计：318.00元") && device.text().contains("商品K1001"));
    }

    /** 积分兑换 lists the goods of the points mall; 扫一扫 opens the scan (which hands its code back to no caller here). */
    @Test
    public void standAloneLauncherOpensThePointsGoodsAndTheScan() {
        device.signIn("20001");
        // button2 opens the points goods; after back, button1 opens the scan.
        device.launch(new Intent(device.app(), OnlineposMainActivity.class)).click("button2");
        assertEquals(ChooseConvertGoodsActivity.class, device.current().getClass());
        assertTrue(device.text().contains("羊毛大衣") && device.text().contains("兑换价：500积分"));
        device.back().click("button1");
        assertEquals(ScanOnlinePosActivity.class, device.current().getClass());
    }
}
