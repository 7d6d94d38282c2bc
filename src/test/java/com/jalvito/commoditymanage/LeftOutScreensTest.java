/*
 * Robolectric tests that start each commodity screen straight from an Intent carrying the extras
 * it reads, with a fresh backend stub and a signed-in Device for every test. Each test then types
 * into and clicks views by id through the Device, and checks three things: text shown on screen,
 * toasts, and rows the save wrote into the stub's Store. Device.prepare runs once for the class,
 * before any test. Each test resets the backend before signing in, so the counts and quantities it
 * asserts come from the seeded data and not from an earlier test's saves.
 */
package com.jalvito.commoditymanage;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvito.commoditymanage.activity.AddCouponIntegralActivity;
import com.jalvito.commoditymanage.activity.ChooseCommActivity;
import com.jalvito.commoditymanage.activity.CommitCommodityIntegralActivity;
import com.jalvito.commoditymanage.activity.CommitCouponIntegralActivity;
import com.jalvito.commoditymanage.activity.CommodityIntegralActivity;
import com.jalvito.commoditymanage.activity.CommodityManageAtc;
import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The commodity screens that nothing opens, each started with the intent its code reads. */
@RunWith(RobolectricTestRunner.class)
public class LeftOutScreensTest {
    private Device device;

    @BeforeClass
    public static void startServer() {
        // Runs once per class, before signIn first reaches BackendStub.
        Device.prepare();
    }

    /** Signed in as the seeded store manager of shop 1. */
    @Before
    public void signIn() {
        // The reset comes before signing in, so the sign-in and every later assertion read the
        // seeded data rather than rows an earlier test saved.
        BackendStub.start().reset();
        device = new Device().signIn("20001");
    }

    /**
     * Returns the Device for chaining, though the tests here ignore it and keep using the field.
     */
    private Device open(Intent intent) {
        return device.launch(intent);
    }

    /**
     * Reads the backend's data so a test can check what a screen's save actually sent.
     */
    private static Store store() {
        return BackendStub.start().store();
    }

    /**
     * Checks each text against the whole screen text, and puts that text in the failure message so
     * a miss shows what was shown instead; with no texts it checks nothing.
     */
    private static void shows(Device device, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in " + device.text(), device.text().contains(text));
        }
    }

    @Test
    public void commodityManageListsAndSearchesTheShopsCommodities() {
        open(new Intent(device.app(), CommodityManageAtc.class));
        shows(device, "纯棉圆领T恤", "销售价 : 159.0");
        device.click("common_text_search").type("search_input_text", "K1002");
        // Typing alone does not search, so the search key's editor action is fired by hand, then
        // the device settles before the screen is read.
        device.find("search_input_text", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        shows(device, "修身牛仔裤", "K1002");
    }

    @Test
    public void chooseCommShowsAndSearchesTheShopsCommodities() {
        open(new Intent(device.app(), ChooseCommActivity.class));
        shows(device, "选择商品", "纯棉圆领T恤", "款号：K1001", "吊牌价：199.00", "销售价：159.00");
        device.type("edit_add_search", "牛仔");
        device.find("edit_add_search", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        shows(device, "修身牛仔裤");
        // Proves the search replaced the list rather than adding to it: the T-shirt matched by the
        // first check is gone.
        assertTrue(!device.text().contains("纯棉圆领T恤"));
    }

    @Test
    public void addCouponIntegralPreviewsAndCreatesTheCoupon() {
        open(new Intent(device.app(), AddCouponIntegralActivity.class));
        device.type("et_addcoupon2_couponname", "满300减50").type("use_money_text", "300").type("sub_money_text", "50")
                .type("et_addcoupon2_couponcount", "20");
        // The preview follows the typed fields: use money 300 gives "满300元可使用" and count 20 gives
        // "库存：20张", before anything is saved.
        shows(device, "满300元可使用", "库存：20张");
        device.click("right_button");
        assertEquals("优惠券已创建", device.toast());
        // Exactly one matching row means the confirm created the coupon once; Store.text turns the
        // stored value into a string for comparison.
        List<Map<String, Object>> made = store().where("pointCoupons", c -> "满300减50".equals(c.get("couponName")));
        assertEquals(1, made.size());
        assertEquals("50", Store.text(made.get(0).get("faceValue")));
        assertEquals("f", made.get(0).get("status"));
    }

    @Test
    public void commitCouponIntegralShowsTheCouponAndSavesItsPoints() {
        // Built by hand as the screen's caller would pass it under the extra "CouponItem";
        // prodLineId 951 selects the store row the save updates.
        CouponItemModel coupon = new CouponItemModel();
        coupon.prodLineId = 951;
        coupon.couponName = "满200减30";
        coupon.faceValue = 30;
        coupon.validMinVal = 200;
        coupon.exPoint = 300;
        coupon.qty = 40;
        coupon.totalQty = 50;
        open(new Intent(device.app(), CommitCouponIntegralActivity.class).putExtra("CouponItem", coupon));
        // validMinVal 200 is shown with two decimals, qty and totalQty as "40/50", and exPoint as
        // the current points.
        shows(device, "满200减30", "满200.00元可使用", "40/50", "300");
        device.type("et_integral_price", "350").click("right_button");
        assertEquals("保存成功", device.toast());
        assertEquals("350", Store.text(store().find("pointCoupons", "prodLineId", 951).get("exPoint")));
    }

    @Test
    public void commodityIntegralShowsAndSavesTheQuantitiesPutUp() {
        // The screen reads prodId as a String extra, while the store rows are looked up by number.
        open(new Intent(device.app(), CommodityIntegralActivity.class).putExtra("prodId", "1007"));
        shows(device, "羊毛大衣", "款号：K1007", "ERP库存：43", "白色", "黑色");
        assertEquals("10", device.find("edit_is_import2", EditText.class).getText().toString());
        // the first row, white M: 4 put up, 11 in stock
        device.type("edit_inventory", "12").click("include_save_button");
        // 12 exceeds the row's 11 in stock, so the save is refused with a toast; 5 then passes.
        assertEquals("上架数量不能大于库存", device.toast());
        device.type("edit_inventory", "5").click("include_save_button");
        assertEquals("保存成功", device.toast());
        assertEquals("11", Store.text(store().find("pointProducts", "prodLineId", 801).get("qty")));
    }

    @Test
    public void commitCommodityIntegralPutsAWarehouseCommodityUp() {
        open(new Intent(device.app(), CommitCommodityIntegralActivity.class).putExtra("prodId", "1001"));
        shows(device, "纯棉圆领T恤", "款号：K1001", "快递配送", "库存：23", "白色", "黑色");
        device.click("include_save_button");
        // With no points typed, the save stops at a toast before anything is sent.
        assertEquals("请输入兑换积分", device.toast());
        device.type("edit_integral_price", "400").click("include_save_button");
        assertEquals("保存成功", device.toast());
        Map<String, Object> line = store().find("pointProducts", "prodId", 1001);
        assertEquals("400", Store.text(line.get("lowExchangePoint")));
    }
}
