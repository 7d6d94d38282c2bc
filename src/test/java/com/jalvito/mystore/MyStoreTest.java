/*
 * Exercises the my-store screens through the UI. Every test starts from a reset BackendStub and a
 * new Device, signs a user in and opens 门店 from the me tab. The role decides the route: 20001 and
 * 30001 land on MyStoreActivity with different rights, while 10001 lands on the nationwide list
 * first. Form tests first trigger each validation toast, then save a valid value. They check that
 * the screen returns to MyStoreActivity showing it and, where they read it, that shop row 1 in the
 * stub store holds it.
 */
package com.jalvito.mystore;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.mystore.activity.AddAdressActivity;
import com.jalvito.mystore.activity.ChangeStorePhoneActivity;
import com.jalvito.mystore.activity.MyStoreActivity;
import com.jalvito.mystore.activity.MyStoreIntroActivity;
import com.jalvito.mystore.activity.NationwideStoreAct;
import com.jalvito.mystore.activity.ProvinceAdressActivity;
import com.jalvito.mystore.activity.StoreAdressActivity;
import com.jalvito.mystore.entrance.MyStoreMainActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My store, opened from the me page's 门店 (its routes) as each role sees it: the shop's
 * information and the forms that change it, the nationwide list, the module's own launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStoreTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // The same server is fetched and reset before each test, and the device is new, so edits
        // to the shop never carry over between tests.
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    /**
     * Looks the shop up by sysShId; id 1 is the store manager's shop, as the phone and location
     * checks show.
     */
    private Map<String, Object> shop(int id) {
        return server.store().find("shops", "sysShId", id);
    }

    /**
     * Resolves the view by its id name and reads its current label.
     */
    private String shown(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    /**
     * Asserts that the landing screen is MyStoreActivity, so it fits only users whose 门店 opens the
     * shop directly, not 10001.
     */
    private void openMyStore(String user) {
        device.signIn(user).click("rb_main_me");
        device.click("fragment_me_new_mendian");
        assertEquals(MyStoreActivity.class, device.current().getClass());
    }

    @Test
    public void storeManagerSeesTheShop() {
        openMyStore("20001");
        assertEquals("南京西路店", shown("tv_mystore_name"));
        assertEquals("5胜2负", shown("tv_pkResult"));
        assertEquals("021-62001001", shown("tv_mystore_phone"));
        assertEquals("上海市 上海市 静安区", shown("tv_mystore_area"));
        assertEquals("上海市静安区南京西路100号", shown("tv_mystore_address"));
        assertTrue(device.text().contains("员工名片"));
    }

    @Test
    public void phoneIsChecked() {
        openMyStore("20001");
        device.click("rl_mystore_phone");
        assertEquals(ChangeStorePhoneActivity.class, device.current().getClass());
        assertEquals("当前电话：021-62001001", shown("tv_mystore_currphone"));
        device.click("tv_storephoe_finish");
        // The checks come in order: an empty field gives one toast, and "abc" fails the number
        // format with another.
        assertEquals("请输入门店电话", device.toast());
        device.type("et_mystore_phonenum", "abc").click("tv_storephoe_finish");
        assertEquals("请输入正确的电话号码", device.toast());
        // Only a valid number closes the form; it then shows on MyStoreActivity and is written to
        // the shop's telNum.
        device.type("et_mystore_phonenum", "021-62008888").click("tv_storephoe_finish");
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("021-62008888", shown("tv_mystore_phone"));
        assertEquals("021-62008888", shop(1).get("telNum"));
    }

    @Test
    public void introAndAddressAreSaved() {
        openMyStore("20001");
        device.click("rl_mystore_intro");
        assertEquals(MyStoreIntroActivity.class, device.current().getClass());
        // Typing an empty string clears the field so that the empty check fires.
        device.type("et_mystore_introduce", "").click("tv_storeintro_finish");
        assertEquals("请输入门店简介", device.toast());
        // Saving the intro returns to MyStoreActivity, where the next click on rl_mystore_address
        // happens; the intro text itself is checked at the end.
        device.type("et_mystore_introduce", "新装修的旗舰店").click("tv_storeintro_finish");
        device.click("rl_mystore_address");
        assertEquals(StoreAdressActivity.class, device.current().getClass());
        device.type("et_mystore_address", "上海市静安区南京西路101号").click("tv_storeaddress_finish");
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("新装修的旗舰店", shown("tv_mystore_intro"));
        assertEquals("上海市静安区南京西路101号", shown("tv_mystore_address"));
    }

    /** 门店经纬度 sends the phone's last network location; with none known the loading closes with a toast. */
    @Test
    public void locationIsSentOrRefused() {
        openMyStore("20001");
        device.click("rl_mystore_latilong");
        // The longitude written to shop 1 must match the device's reported location to within
        // 1e-6.
        assertEquals("门店经纬度上传成功", device.toast());
        assertEquals(121.4737, (Double) shop(1).get("longitude"), 1e-6);
        // Clearing the last known network location makes the second upload fail; the failure toast
        // shows and no dialog is left open.
        shadowOf((LocationManager) device.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        device.click("rl_mystore_latilong");
        assertEquals("服务暂不可用，请稍后重试", device.toast());
        assertNull(device.dialog());
    }

    @Test
    public void areaIsChosenProvinceCityCounty() {
        openMyStore("20001");
        device.click("rl_mystore_area");
        assertEquals(ProvinceAdressActivity.class, device.current().getClass());
        // Each item call taps one position and moves to the next list: province 1, city 0, county
        // 0; picking the county returns to MyStoreActivity.
        device.item("lv_province_address", 1).item("lv_city_address", 0).item("lv_country_address", 0);
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("广东省 广州市 越秀区", shown("tv_mystore_area"));
        // The expected value is a long literal, so assertEquals passes only if the store keeps a
        // Long; an Integer with the same number would not be equal.
        assertEquals(440104L, shop(1).get("countyId"));
    }

    @Test
    public void returnAddressIsChanged() {
        openMyStore("20001");
        // The warehouse line joins contact name, phone and address detail with spaces.
        assertEquals("张店长 13800000003 南京西路100号后仓", shown("tv_mystore_warehouse"));
        device.click("ll_mystore_warehouse");
        assertEquals(AddAdressActivity.class, device.current().getClass());
        device.type("et_add_address_phone", "").click("include_save_button");
        assertEquals("请输入联系电话", device.toast());
        device.type("et_add_address_phone", "13800000099").click("tv_add_address_area");
        // Positions 0, 0 and 2; the chosen area shows on the form itself before it is saved.
        device.item("lv_province_address", 0).item("lv_city_address", 0).item("lv_country_address", 2);
        assertEquals("上海市 上海市 静安区", shown("tv_add_address_area"));
        device.type("et_add_address_spec", "南京西路100号仓库").click("include_save_button");
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("张店长 13800000099 南京西路100号仓库", shown("tv_mystore_warehouse"));
    }

    @Test
    public void guideOnlyLooksAtTheShop() {
        // The guide sees the same shop but has no 员工名片 entry, and tapping the phone row leaves him
        // on MyStoreActivity instead of opening the form.
        openMyStore("30001");
        assertEquals("南京西路店", shown("tv_mystore_name"));
        assertFalse(device.text().contains("员工名片"));
        device.click("rl_mystore_phone");
        assertEquals(MyStoreActivity.class, device.current().getClass());
    }

    @Test
    public void bossOpensNationwideShopsAndOneShop() {
        device.signIn("10001").click("rb_main_me");
        device.click("fragment_me_new_mendian");
        assertEquals(NationwideStoreAct.class, device.current().getClass());
        // The title carries the shop count, 3.
        assertEquals("全国门店（3家）", shown("text_store_title"));
        ListView list = Screen.list(device, "list_add_result");
        List<String> rows = Screen.rows(list);
        // the shops with the most members first
        assertTrue(rows.get(0).startsWith("南京西路店"));
        // The sort button reorders the list in place, so the same ListView is read again.
        device.click("text_btn_paixu");
        assertTrue(Screen.rows(list).get(0).startsWith("天河路店"));
        // Opening a shop from the nationwide list shows that shop without the 门店店员 entry.
        Screen.item(device, list, 0);
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("天河路店", shown("tv_mystore_name"));
        assertFalse(device.text().contains("门店店员"));
    }

    @Test
    public void standAloneLauncherOpensMyStore() {
        device.signIn("20001").click("rb_main_me");
        // The launcher opens after the manager has signed in; btn_order then opens his own shop.
        device.launch(new Intent(device.app(), MyStoreMainActivity.class));
        device.click("btn_order");
        assertEquals(MyStoreActivity.class, device.current().getClass());
        assertEquals("南京西路店", shown("tv_mystore_name"));
        assertEquals("021-62001001", shown("tv_mystore_phone"));
    }
}
