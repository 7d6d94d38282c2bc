/*
 * Robolectric tests that drive the shop's commodity screens through a simulated device against a
 * local backend stub, then check the screen shown, its text, its toasts and the rows the stub's
 * store ends up holding. Each test signs in as a seeded staff member and reaches a screen the way
 * the app does: through the me page's menu, the scan, the chat's reply bar or a direct launch. The
 * helpers tap text, fire the keyboard's search action, count list rows, lay lists out and pick
 * images. The server and device fields are rebuilt before every test, so no test depends on
 * another's clicks.
 */
package com.jalvito.commoditymanage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commoditymanage.activity.AddMallActivity;
import com.jalvito.commoditymanage.activity.AddMerchandiseAct;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CommodityIntegralActivity;
import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.commoditymanage.activity.CouponDetailIntegralActivity;
import com.jalvito.commoditymanage.activity.IntegralMallActivity;
import com.jalvito.commoditymanage.activity.MallActivity;
import com.jalvito.commoditymanage.activity.MeCommodityActivity;
import com.jalvito.commoditymanage.activity.SelectCommodityAct;
import com.jalvito.commoditymanage.activity.WareHouseActivity;
import com.jalvito.commoditymanage.entrance.CommodityMainActivity;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Commodities: the warehouse, the cloud library, own commodities, the micro mall, the integral mall,
 * the detail with its menu, the chat's commodity picker and the module's launcher, each opened the
 * way the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityTest {
    /**
     * Member id that is both the chat partner opened in chatPicksCommodityForMember and the touser
     * key used to find the WeChat copy sent to that member.
     */
    private static final String MEMBER = "ow00000000000000wx_open_0001";
    /**
     * Backend stub whose store the tests read to see what the screens wrote, and into which they
     * insert rows to change the data mid-test.
     */
    private BackendStub server;
    /**
     * Simulated phone: sign-in, clicks by id or text, typing, scanning, toasts and the current
     * activity all go through it.
     */
    private Device device;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, ahead of every per-test setUp.
        Device.prepare();
    }

    @Before
    public void setUp() throws Exception {
        // Started and reset on every test, so writes from an earlier test, such as a created
        // commodity or a new mall line, don't shift counts like the 20, 24 or 18 asserted below.
        server = BackendStub.start();
        server.reset();
        // The device is created after the reset, so its first screen loads the seeded data.
        device = new Device();
    }

    /** Signs in as the seeded store manager and opens the me page's menu entry. */
    private void openFromMe(String entry) {
        // Store manager is "20001"; guideSeesTheWarehouseWithoutItsActions passes "30001" to the
        // two-argument form instead.
        openFromMe("20001", entry);
    }

    /** Signs in as this seeded staff member and opens the me page's menu entry. */
    private void openFromMe(String user, String entry) {
        // Order matters: the me tab only holds these entries once someone is signed in, and the
        // entry is tapped only after the tab is shown.
        device.signIn(user);
        device.click("rb_main_me");
        tap(entry);
    }

    /** Taps the text: the touch goes to the first clickable view that holds it, as on a phone. */
    private void tap(String text) {
        View view = device.find(text);
        assertNotNull(text, view);
        // The found view is often a label inside a row. Walking up to the first clickable ancestor
        // sends the click where a finger would land, so some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the work started by the click, such as a new activity or a request, finish before
        // the caller asserts.
        device.settle();
    }

    private void enter(String field, String text) {
        device.type(field, text);
        // Search starts on the keyboard's search action and not on text change;
        // warehouseSearchPagesItsOwnQuery relies on this when it edits the box without sending.
        device.find(field, EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
    }

    /** Rows that the list shows (its adapter's count, headers left out). */
    private int rows(String listId) {
        // The refreshable view is the inner ListView; its adapter wraps headers and footers, so
        // they are counted there.
        ListView list = device.find(listId, PullToRefreshListView.class).getRefreshableView();
        // With 20 commodities, one header and one footer, the adapter count is 22 and this returns
        // 20.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the row at this position of the pull-to-refresh list (position 0 is its header). */
    private void item(String listId, int position) {
        ListView list = device.find(listId, PullToRefreshListView.class).getRefreshableView();
        // Measures a phone-sized 1080-wide list up to 1920 high and lays it out, so row views
        // exist before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // The child index is the position minus the first visible one. The position must fall in
        // the laid-out rows for a real row view to be passed; 1 is the first data row because 0 is
        // the header.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        device.settle();
    }

    private List<Map<String, Object>> rows(String table, String field, Object value) {
        // Store.same does the matching, so the expected value can be given as it appears in the
        // test; callers use the size of the result to count writes.
        return server.store().where(table, r -> Store.same(r.get(field), value));
    }

    @Test
    public void warehouseOpensFromMeMenuAndPages() {
        openFromMe("门店仓库");
        assertEquals(WareHouseActivity.class, device.current().getClass());
        assertTrue(device.text().contains("纯棉圆领T恤"));
        assertFalse(device.text().contains("店二专供衬衫"));
        // The first page holds 20 rows.
        assertEquals(20, rows("pull_refresh_list"));
        // the end of the list shows: the next page of the shop's 24 commodities is added
        ListView list = device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        // Laying the list out 40000 pixels tall brings its last row into view, the same as
        // scrolling to the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Settling lets the next-page request return: the 20 of the first page plus the remaining
        // 4 gives 24.
        device.settle();
        assertEquals(24, rows("pull_refresh_list"));
    }

    @Test
    public void warehouseSearchFindsByName() {
        openFromMe("门店仓库");
        device.click("common_text_search");
        enter("search_input_text", "牛仔");
        assertTrue(device.text().contains("修身牛仔裤"));
        assertEquals(1, rows("pull_refresh_search"));
        // Opens the single result.
        item("pull_refresh_search", 1);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("修身牛仔裤"));
        // Back returns to the search screen with its box still there, so the next search is typed
        // in place.
        device.back();
        // a search with no match shows the empty message
        enter("search_input_text", "不存在的商品");
        assertEquals(0, rows("pull_refresh_search"));
        assertTrue(device.text().contains("没有找到相关商品"));
        device.click("cancel_button");
        // Cancel closes the search and the warehouse's own layout is shown again.
        assertNotNull(device.find("search_layout"));
    }

    /** The search's next page is of the search made, though the box was edited after it and not sent. */
    @Test
    public void warehouseSearchPagesItsOwnQuery() {
        openFromMe("门店仓库");
        device.click("common_text_search");
        enter("search_input_text", "K10");
        // "K10" fills a whole first page of 20.
        assertEquals(20, rows("pull_refresh_search"));
        // Only typed, not sent, so the search made is still "K10".
        device.type("search_input_text", "牛仔");
        ListView list = device.find("pull_refresh_search", PullToRefreshListView.class).getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        device.settle();
        // 24 means the second page came from "K10"; the edited "牛仔" alone matches a single row.
        assertEquals(24, rows("pull_refresh_search"));
    }

    @Test
    public void cloudLibraryCommodityIsAddedToWarehouse() {
        openFromMe("门店仓库");
        // Click returns the device, so the title's menu and then its option are tapped in one
        // line.
        device.click("title_right_button").click("从云仓库添加");
        assertEquals(AddMerchandiseAct.class, device.current().getClass());
        // the one the warehouse already has is not offered
        assertEquals(4, rows("list_add_result"));
        // Opens the first offered cloud commodity's detail, where the title button adds it.
        item("list_add_result", 1);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("云仓经典白衬衫"));
        device.click("title_right_button");
        assertEquals(AddMerchandiseAct.class, device.current().getClass());
        // Exactly one row for it means the add wrote once.
        assertEquals(1, rows("storeProducts", "productName", "云仓经典白衬衫").size());
    }

    @Test
    public void ownCommodityNeedsItsName() {
        openFromMe("门店仓库");
        device.click("title_right_button").click("自建商品");
        assertEquals(MeCommodityActivity.class, device.current().getClass());
        // Saving with no name typed.
        device.click("title_right_button");
        assertEquals("请填写商品名称", device.toast());
        // The form stays open, so nothing typed so far is lost.
        assertEquals(MeCommodityActivity.class, device.current().getClass());
    }

    /** Types into the field and leaves it: the forms keep a field's value when it loses the focus. */
    private void typeAndLeave(String field, String text) {
        EditText edit = device.find(field, EditText.class);
        // Focusing first is needed: the value is copied only on the loss of focus that clearFocus
        // causes.
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
        device.settle();
    }

    /** The gallery hands back this picture; waits for its upload to end. */
    private ImagePickerModel pick(File picture) {
        device.click("iv_add_pic");
        // The result is matched to the pick intent the screen started, an image ACTION_PICK, and
        // hands back the file's URI as the gallery would.
        shadowOf(device.current()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The picked image is the first item of the picture strip's adapter; the same object later
        // gets its uploaded URL.
        ImagePickerModel image = (ImagePickerModel) device.find("hlv_commodity_pic", AdapterView.class).getAdapter().getItem(0);
        // Settles up to 100 times until the upload sets imageUrl or the failure toast shows. If
        // neither happens, the image returns with a null URL and the caller's assertion fails.
        for (int i = 0; i < 100 && image.imageUrl == null && !"图片上传失败".equals(device.toast()); i++) {
            device.settle();
        }
        return image;
    }

    private void fillOwnCommodity(String name) {
        typeAndLeave("et_commodity_name", name);
        // A price of 128 and a stock of 6; the 6 is the limit the mall forms check against later.
        typeAndLeave("et_commodity_stdprice", "128");
        typeAndLeave("et_import_quantity", "6");
    }

    @Test
    public void ownCommodityWithAPictureNotUploadedIsNotSent() {
        openFromMe("门店仓库");
        device.click("title_right_button").click("自建商品");
        // a picture that cannot be read fails its upload
        pick(new File(device.app().getCacheDir(), "missing.png"));
        // The file doesn't exist, so the upload reports failure instead of hanging.
        assertEquals("图片上传失败", device.toast());
        fillOwnCommodity("自建无图商品");
        device.click("title_right_button");
        // The save is refused because the picture has no uploaded URL, even though name, price and
        // stock are filled.
        assertEquals("请选择上传图片名称", device.toast());
        assertEquals(MeCommodityActivity.class, device.current().getClass());
        // No row is written for the refused save.
        assertTrue(rows("storeProducts", "productName", "自建无图商品").isEmpty());
    }

    /** Creates an own commodity of 6 without sizes from the warehouse's add menu; the gallery hands back its picture. */
    private ImagePickerModel createOwnCommodity(String name) throws Exception {
        openFromMe("门店仓库");
        device.click("title_right_button").click("自建商品");
        File picture = new File(device.app().getCacheDir(), "own.png");
        // Writing bytes makes the file exist and readable, unlike missing.png, so its upload can
        // succeed.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImagePickerModel image = pick(picture);
        fillOwnCommodity(name);
        device.click("title_right_button");
        // Returns the picked image so callers can compare its uploaded URL with the stored row.
        return image;
    }

    @Test
    public void ownCommodityCreatedThenFoundBySearch() throws Exception {
        // the picture is uploaded to the image store
        ImagePickerModel image = createOwnCommodity("自建真丝围巾");
        assertNotNull(image.imageUrl);
        assertEquals(WareHouseActivity.class, device.current().getClass());
        Map<String, Object> made = rows("storeProducts", "productName", "自建真丝围巾").get(0);
        // The stored small image is the URL the upload returned.
        assertEquals(image.imageUrl, made.get("imageSmall"));
        device.click("common_text_search");
        enter("search_input_text", "真丝");
        // Found because saving returned to the warehouse and the new row is in the store.
        assertEquals(1, rows("pull_refresh_search"));
        assertTrue(device.text().contains("自建真丝围巾"));
    }

    /** An own commodity without sizes: its detail shows its stock, and both malls take a quantity up to it. */
    @Test
    public void ownCommodityWithoutSizesGoesUpOnBothMalls() throws Exception {
        createOwnCommodity("自建无码杯子");
        device.click("common_text_search");
        enter("search_input_text", "无码");
        item("pull_refresh_search", 1);
        // The detail shows the stock of 6 set in fillOwnCommodity.
        assertEquals("6", device.find("edit_is_import2", EditText.class).getText().toString());
        device.click("title_right_button");
        tap("上架微商城");
        // a quantity over the stock is brought down to it
        typeAndLeave("edit_is_import2", "10");
        // Typing 10 against a stock of 6 leaves 6 in the field once focus leaves it.
        assertEquals("6", device.find("edit_is_import2", EditText.class).getText().toString());
        typeAndLeave("edit_is_import2", "4");
        device.click("title_right_button");
        // The store holds numbers as Long, hence 4L.
        assertEquals(4L, rows("mallProducts", "productName", "自建无码杯子").get(0).get("noSkuQty"));
        // Saving returned to the detail, so its menu is opened again for the integral mall.
        device.click("title_right_button");
        tap("上架积分商城");
        typeAndLeave("edit_integral_price", "300");
        typeAndLeave("edit_is_import2", "3");
        device.click("title_right_button");
        // The integral line records the 3 typed, within the stock of 6.
        assertEquals(3L, rows("pointProducts", "productName", "自建无码杯子").get(0).get("qty"));
    }

    @Test
    public void cloudLibraryCommodityAddedMeanwhileIsRefused() {
        openFromMe("门店仓库");
        device.click("title_right_button").click("从云仓库添加");
        // Position 2 is the second cloud row, the jeans this test races for.
        item("list_add_result", 2);
        assertTrue(device.text().contains("云仓直筒牛仔裤"));
        // another phone of the shop adds it first
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sysShId", 1L);
        row.put("productId", 3002L);
        row.put("productName", "云仓直筒牛仔裤");
        server.store().insert("storeProducts", "storeId", row);
        // The detail's save now meets the row inserted above.
        device.click("title_right_button");
        assertEquals("该商品已在仓库中", device.toast());
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        // Still one row: the refused save did not add a duplicate.
        assertEquals(1, rows("storeProducts", "productName", "云仓直筒牛仔裤").size());
    }

    @Test
    public void guideSeesTheWarehouseWithoutItsActions() {
        openFromMe("30001", "门店仓库");
        // The guide gets no title action on the warehouse list.
        assertEquals(View.GONE, device.current().findViewById(R.id.title_right_button).getVisibility());
        item("pull_refresh_list", 1);
        assertTrue(device.text().contains("纯棉圆领T恤"));
        // Nor on a commodity's detail.
        assertEquals(View.GONE, device.current().findViewById(R.id.title_right_button).getVisibility());
    }

    @Test
    public void scannedCommodityNotInStoreIsPreviewed() {
        device.signIn("20001");
        // the me page's scan reads the code of a commodity the shop has not added
        device.click("rb_main_me").click("fragment_me_new_sao").scan("SKU30021");
        assertEquals(CommodityScanDetailAct.class, device.current().getClass());
        assertTrue(device.text().contains("云仓直筒牛仔裤"));
        // The color appears only once the form's sku rows are laid out.
        layOutForm();
        assertTrue(device.text().contains("黑色"));
    }

    @Test
    public void mallListsSellingAndOffShelfBySource() {
        openFromMe("潮流商城");
        assertEquals(MallActivity.class, device.current().getClass());
        // Four commodities are on sale.
        assertEquals(4, rows("pull_refresh_list"));
        device.click("noselling_button");
        // Two are off the shelf.
        assertEquals(2, rows("pull_refresh_list"));
        device.click("selling_button").click("source_type_button").click("店铺自建");
        // Back on sale and filtered to shop-built ones leaves one row.
        assertEquals(1, rows("pull_refresh_list"));
        assertTrue(device.text().contains("修身牛仔裤"));
    }

    @Test
    public void mallSearchFindsOnAndOffShelf() {
        openFromMe("潮流商城");
        device.click("common_text_search");
        enter("search_input_text", "卫衣");
        assertTrue(device.text().contains("连帽卫衣"));
        // Searches both on-shelf and off-shelf commodities and finds one.
        assertEquals(1, rows("pull_refresh_search"));
        item("pull_refresh_search", 1);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("连帽卫衣"));
    }

    /** Lays the form's list out, so that its sku rows exist. */
    private void layOutForm() {
        ListView form = device.find("listview", ListView.class);
        // A 20000-pixel height lays out every row of the form, so fields deep in it can be found.
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        form.layout(0, 0, form.getMeasuredWidth(), form.getMeasuredHeight());
    }

    @Test
    public void warehouseCommodityGoesUpOnIntegralMall() {
        openFromMe("门店仓库");
        // The second warehouse row is the jeans, whose detail shows no points price yet.
        item("pull_refresh_list", 2);
        assertTrue(device.text().contains("修身牛仔裤") && !device.text().contains("积分价格"));
        device.click("title_right_button");
        tap("上架积分商城");
        // The form is titled for adding, unlike the editing form of integralMallCommodityIsEdited.
        assertEquals("添加商品", device.find("title_textView", TextView.class).getText().toString());
        // the form shows its own fields alone
        assertTrue(device.text().contains("积分价格") && !device.text().contains("销售价") && !device.text().contains("导购提成"));
        layOutForm();
        // no points, no quantity: the form cannot be sent
        assertFalse(device.find("title_right_button").isEnabled());
        typeAndLeave("edit_integral_price", "300");
        typeAndLeave("edit_inventory", "2");
        // Both fields filled enables sending.
        assertTrue(device.find("title_right_button").isEnabled());
        device.click("title_right_button");
        // The new integral line is found by store id 2002.
        Map<String, Object> line = server.store().find("pointProducts", "storeId", 2002);
        assertEquals(300L, line.get("lowExchangePoint"));
        // The saved points are 300 and the status is "n".
        assertEquals("n", line.get("status"));
        // back on the warehouse detail: it is on the integral mall now, so the menu refuses it again
        assertEquals("商品详情", device.find("title_textView", TextView.class).getText().toString());
        device.click("title_right_button");
        tap("上架积分商城");
        // A dialog with that text replaces the form.
        assertNotNull(device.dialog());
        assertTrue(device.text().contains(device.app().getString(R.string.integralmall_up_text2)));
    }

    @Test
    public void integralMallCommodityIsEdited() {
        openFromMe("积分商城");
        // The off-shelf tab holds the striped polo.
        device.click("rb_status_off");
        item("pull_refresh_list", 1);
        assertTrue(device.text().contains("条纹POLO衫"));
        device.click("title_right_button");
        tap("编辑");
        assertEquals("编辑商品", device.find("title_textView", TextView.class).getText().toString());
        // The editing form is filled with the stored 700 points.
        assertEquals("700", device.find("edit_integral_price", EditText.class).getText().toString());
        layOutForm();
        typeAndLeave("edit_integral_price", "650");
        device.click("title_right_button");
        assertEquals(650L, server.store().find("pointProducts", "prodLineId", 803).get("lowExchangePoint"));
        // Saving returns to the commodity's detail.
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
    }

    @Test
    public void warehouseCommodityGoesUpOnMall() {
        openFromMe("潮流商城");
        // On the mall, the title button opens the list of warehouse commodities that can go up.
        device.click("title_right_button");
        assertEquals(AddMallActivity.class, device.current().getClass());
        // six of the 24 are on the mall already
        assertEquals(18, rows("list_add_result"));
        item("list_add_result", 1);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        // the sku rows of the form: a quantity for the first one
        ListView form = device.find("listview", ListView.class);
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        form.layout(0, 0, form.getMeasuredWidth(), form.getMeasuredHeight());
        // typed, then left: the form keeps a field's value when it loses the focus
        EditText quantity = device.find("edit_inventory", EditText.class);
        quantity.requestFocus();
        quantity.setText("2");
        quantity.clearFocus();
        // Settle returns the device, so the save is chained after the focus loss is handled.
        device.settle().click("title_right_button");
        assertEquals(AddMallActivity.class, device.current().getClass());
        // Saved once, and the screen returned to the list of commodities that can go up.
        assertEquals(1, rows("mallProducts", "productName", "羊毛大衣").size());
    }

    @Test
    public void mallDetailTakesCommodityDown() {
        openFromMe("潮流商城");
        item("pull_refresh_list", 1);
        assertEquals(CommodityDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("纯棉圆领T恤"));
        device.click("title_right_button");
        // Taking it down returns to the mall list.
        tap("下架");
        assertEquals(MallActivity.class, device.current().getClass());
        // Commodity 501 now has status "f".
        assertEquals("f", server.store().find("mallProducts", "mmProductId", 501).get("status"));
    }

    /** The mall detail's share and copied link carry the commodity's goods link, with the signed-in staff member's app id. */
    @Test
    public void mallDetailSharesItsLink() {
        openFromMe("潮流商城");
        item("pull_refresh_list", 1);
        // Expected link for commodity 501 with the signed-in staff's ids.
        String link = "https://m.shop.example/shop/prodd?mmId=501&appid=19&dId=1&guidId=3&share=app";
        device.click("title_right_button");
        tap("分享到微信");
        // Every share made goes into the stub's SHARED list; the last entry is the one just made.
        List<cn.sharesdk.framework.Platform.ShareParams> shared = cn.sharesdk.framework.ShareSDK.SHARED;
        assertEquals(link, shared.get(shared.size() - 1).get("url"));
        device.click("title_right_button");
        tap("复制链接");
        // The clipboard holds a short link, not the full one.
        CharSequence copied = ((android.content.ClipboardManager) device.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText();
        // The short link's id is the text after its last slash; for ".../123" it is 123, parsed to
        // look up the stored full link.
        String id = copied.toString().substring(copied.toString().lastIndexOf('/') + 1);
        // The short link stored for that id points to the same goods link as the share.
        assertEquals(link, server.store().find("shortUrls", "id", Long.parseLong(id)).get("url"));
    }

    /** The integral mall detail's copied link is the short link of the commodity's integral goods page. */
    @Test
    public void integralMallDetailCopiesItsIntegralLink() {
        openFromMe("积分商城");
        item("pull_refresh_list", 1);
        device.click("title_right_button");
        tap("复制链接");
        CharSequence copied = ((android.content.ClipboardManager) device.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText();
        String id = copied.toString().substring(copied.toString().lastIndexOf('/') + 1);
        // Same lookup as in mallDetailSharesItsLink, with the integral page's link for product
        // 801.
        assertEquals("https://m.shop.example/cs/redeem?pId=801&appid=19&distId=1&guidId=3&share=app",
                server.store().find("shortUrls", "id", Long.parseLong(id)).get("url"));
    }

    /** The integral mall's quantities per size: a quantity typed past the int range and then corrected is saved as corrected. */
    @Test
    public void integralQuantityTypedTooLongThenCorrected() {
        device.signIn("20001");
        // Opened directly with the product id as a string extra, skipping the menus.
        device.launch(new Intent(device.app(), CommodityIntegralActivity.class).putExtra("prodId", "1007"));
        ListView form = device.find("mListView", ListView.class);
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laying out creates the sku rows, so their quantity field exists.
        form.layout(0, 0, form.getMeasuredWidth(), form.getMeasuredHeight());
        // 99999999999 has 11 digits, past the int maximum of 2147483647; it is replaced by 3
        // before saving.
        device.type("edit_inventory", "99999999999").type("edit_inventory", "3").click("include_save_button");
        assertEquals("保存成功", device.toast());
        Map<?, ?> sku = (Map<?, ?>) ((List<?>) server.store().find("pointProducts", "prodLineId", 801).get("skus")).get(0);
        assertEquals(3L, sku.get("qty"));
    }

    @Test
    public void integralMallListsCommoditiesAndCoupons() {
        openFromMe("积分商城");
        assertEquals(IntegralMallActivity.class, device.current().getClass());
        // Two commodities are on the shelf, one is off.
        assertEquals(2, rows("pull_refresh_list"));
        device.click("rb_status_off");
        assertEquals(1, rows("pull_refresh_list"));
        // Switches to the coupon tab; its on-shelf filter is then chosen again.
        tap("优惠券");
        device.click("rb_status_on");
        assertTrue(device.text().contains("满200减30"));
        item("pull_refresh_list", 1);
        // The coupon's detail opens in the coupon screen, not the commodity detail.
        assertEquals(CouponDetailIntegralActivity.class, device.current().getClass());
        assertTrue(device.text().contains("每人限领一张"));
    }

    /** The member chat's 商品 picks a mall commodity: its WeChat copy to the member carries the goods link. */
    @Test
    public void chatPicksCommodityForMember() {
        // The WeChat conversation settings live in a static map that outlives a test; clearing it
        // starts the chat fresh.
        WXConversationConfig.mapWXConversationConfig.clear();
        device.signIn("20001");
        // Opens the member chat from the current activity, as the messaging module does.
        new MessageModule().getServiceInterface().startIM(device.current(), MEMBER);
        device.settle().click("reply_bar_expand").click("商品");
        assertEquals(SelectCommodityAct.class, device.current().getClass());
        // The picker lists four mall commodities before any search.
        assertEquals(4, rows("list_add_result"));
        enter("edit_add_search", "衬衫");
        assertEquals(1, rows("list_add_result"));
        // Picking the row sends the commodity to the member; no extra confirm tap is needed.
        item("list_add_result", 1);
        String copy = String.valueOf(server.store().find("wxMessages", "touser", MEMBER).get("msg"));
        // The message text must hold both the name and the goods link of mall commodity 503.
        assertTrue(copy, copy.contains("休闲衬衫") && copy.contains("https://m.shop.example/shop/prodd?mmId=503&"));
    }

    /** The module's stand-alone launcher: each button's screen loads the shop's commodities. */
    @Test
    public void launcherButtonsOpenTheirScreens() {
        device.signIn("20001");
        // The launcher is opened directly; each back below returns to it before the next button.
        device.launch(new Intent(device.app(), CommodityMainActivity.class));
        device.click("btn_mall");
        assertEquals(4, rows("pull_refresh_list"));
        assertTrue(device.text().contains("纯棉圆领T恤"));
        device.back().click("btn_integermall");
        assertEquals(2, rows("pull_refresh_list"));
        assertTrue(device.text().contains("羊毛大衣"));
        device.back().click("btn_warehouse");
        // The warehouse shows the same first page of 20 as it does from the me menu.
        assertEquals(20, rows("pull_refresh_list"));
        assertTrue(device.text().contains("纯棉圆领T恤"));
    }
}
