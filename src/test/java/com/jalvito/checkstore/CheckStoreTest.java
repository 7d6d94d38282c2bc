/*
 * Exercises the store patrol screens one by one on a Robolectric device against the backend stub.
 * Each screen is opened the way the program reaches it: the patrol chat's bar, a router link, the
 * module's service or a direct intent. Every test starts from a reset server and a new Device.
 * Helpers find list rows by their text, tap pull-to-refresh rows past the header, confirm alert
 * dialogs and poll with until while background requests finish. Results are checked on screen
 * through device.text and finds, and on the server through the store's tables or an HTTP fetch
 * from the image store.
 */
package com.jalvito.checkstore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.CheckStoreAllActivity;
import com.jalvito.checkstore.activity.DrawingViewActivity;
import com.jalvito.checkstore.activity.EZRealPlayActivity2;
import com.jalvito.checkstore.activity.PhotoPreviewActivity;
import com.jalvito.checkstore.activity.ProblemActivity;
import com.jalvito.checkstore.activity.SendEmActivity;
import com.jalvito.checkstore.activity.TimerScreenActivity;
import com.jalvito.checkstore.activity.ChoosePhotoActivity;
import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.checkstore.activity.NewReportActivity;
import com.jalvito.checkstore.activity.UpLoadHistoryActivity;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store patrol: each screen opened the way the program opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CheckStoreTest {
    private BackendStub server;
    private Device device;

    /**
     * Device.prepare runs once for the class; setUp still builds a fresh server state and a new
     * Device for every test.
     */
    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // reset right after start gives each test the same starting tables. This matters because
        // several tests insert, delete or count patrols rows and assert exact totals.
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    /** Taps a button of the patrol chat's bar (opened from the me page's 巡店报告), as the program opens the patrol screens. */
    private void bar(String label) {
        // The chat is opened through the me page's 巡店报告 only when its about button is not on the
        // current screen. Calls made while the chat is showing tap the bar at once.
        if (device.find("activity_information_list_checkstore_about") == null) {
            device.click("rb_main_me").click("巡店报告");
        }
        device.click(label);
    }

    /** The module's service, as the chat bar and the achievement pages call it. */
    private ICheckStoreService service() {
        // A new module instance is made per call. The tests use its service the way other pages
        // do, for example to open the drawing screen with a photo path.
        return new CheckStoreModule().getServiceInterface();
    }

    /** The list row that shows this text. */
    private View rowOf(String text) {
        // Climbs from the text's view to the ancestor whose parent is the ListView, which is the
        // row itself. The caller can then click the row or reach the list through getParent. The
        // text must be shown inside a ListView.
        View view = device.find(text);
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows this text. */
    private void tapRow(String text) {
        rowOf(text).performClick();
        device.settle();
    }

    /** Taps the row of a pull-to-refresh list, whose first row sits under the pull header (position 1). */
    private void tapListRow(String listId, int position) {
        ListView list = device.find(listId, PullToRefreshListView.class).getRefreshableView();
        // The pull header takes position 0 of the refreshable list, so data row 0 is clicked as
        // item 1 and data row 1 as item 2.
        list.performItemClick(null, position + 1, 0);
        device.settle();
    }

    /** Settles until the condition holds, as background requests end; whether it holds. */
    private boolean until(java.util.function.BooleanSupplier condition) {
        // At most 50 settles are tried, stopping as soon as the condition holds. The final check
        // is returned so callers can assert it; a condition that is already true costs no settle.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            device.settle();
        }
        return condition.getAsBoolean();
    }

    private boolean shows(String text, boolean shown) {
        // Waits for a text to appear when shown is true, or to disappear when it is false; adding
        // and deleting a comment need both.
        return until(() -> device.text().contains(text) == shown);
    }

    /** Whether the image store holds the picture that the app keeps under this key. */
    private boolean stored(Object key) throws IOException {
        // The kept key is turned into an HTTP URL by the image store library and fetched with a
        // plain GET. Only status 200 counts as stored, and an I/O failure is thrown to the test.
        String url = com.jalvito.imagestorelib.helper.UrlUtils.toHttpUrl(String.valueOf(key));
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().code() == 200;
    }

    private void confirm() {
        ((AlertDialog) device.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle();
    }

    @Test
    public void aboutStoreShowsReportsAndCameras() {
        device.signIn("20001");
        bar("巡店关于");
        assertEquals(AboutStoreActivity.class, device.current().getClass());
        String text = device.text();
        // The about page for the signed-in user's store lists its reports by visit date and its
        // cameras with their online state. It shows nothing of the other store.
        assertTrue(text, text.contains("南京西路店的巡店报告(2017年06月15日巡)") && text.contains("(2017年06月12日巡)"));
        assertTrue(text, text.contains("收银台") && text.contains("在线") && text.contains("仓库") && text.contains("不在线"));
        assertFalse(text, text.contains("淮海中路店"));
        // an offline camera does not open; an online one opens its live view
        device.click("rl_shipin_container_1");
        assertEquals("摄像机不在线", device.toast());
        device.click("rl_shipin_container_0");
        assertEquals(com.jalvito.qihoo360.activity.QihooActivity.class, device.current().getClass());
        device.back();
        // only the author's report has a delete button; deleting it removes it from the server
        device.click("item_about_store_delete");
        confirm();
        assertNull(server.store().find("patrols", "patrol_ID", 502));
        assertFalse(device.text().contains("(2017年06月15日巡)"));
        assertNull(device.find("item_about_store_delete"));
    }

    @Test
    public void myStoresSearchOpensTheStore() {
        device.signIn("10002");
        bar("巡店关于");
        // This user sees two stores. Typing in the search box filters the list, and row 0 of the
        // results opens that store's about page.
        assertTrue(device.text().contains("南京西路店(01001)") && device.text().contains("淮海中路店(01002)"));
        assertFalse(device.text().contains("天河路店"));
        device.click("common_text_search").type("search_input_text", "淮海");
        assertFalse(device.text().contains("南京西路店(01001)"));
        tapListRow("pull_cms_search", 0);
        assertEquals(AboutStoreActivity.class, device.current().getClass());
        assertEquals("淮海中路店", device.find("include_title_textView", android.widget.TextView.class).getText().toString());
        assertTrue(device.text().contains("(2017年06月16日巡)"));
    }

    @Test
    public void reportDetailTakesCommentsAndPraise() {
        device.signIn("20001");
        bar("巡店关于");
        tapRow("南京西路店的巡店报告(2017年06月12日巡)");
        assertEquals(CheckStoreHistoryDetialActivity.class, device.current().getClass());
        assertTrue(device.text().contains("门头灯箱一处不亮") && device.text().contains("灯箱尽快报修"));
        // someone else's comment has no delete button
        assertNull(device.find("btn_comment_delete"));
        // Send is first pressed with an empty box to check the refusal. After a real comment the
        // input closes and the comment exists on the server.
        device.click("item_comment_header_send_comment").click("input_send");
        assertEquals("评论内容不能为空", device.toast());
        device.type("input_content", "已安排报修").click("input_send");
        assertTrue(shows("已安排报修", true));
        assertNull(device.find("input_content"));
        assertNotNull(server.store().find("patrolComments", "content", "已安排报修"));
        // Unlike the other comment, one's own comment has a delete button. After confirm it leaves
        // both the page and patrolComments.
        device.click("btn_comment_delete");
        confirm();
        assertTrue(shows("已安排报修", false));
        assertNull(server.store().find("patrolComments", "content", "已安排报修"));
        // The praise count on the button becomes 2 and the button is then disabled.
        device.click("item_comment_header_good");
        assertTrue(until(() -> "2".contentEquals(device.find("item_comment_header_good", android.widget.CheckBox.class).getText())));
        assertFalse(device.find("item_comment_header_good").isEnabled());
    }

    @Test
    public void chatLinkOpensReportDetail() {
        device.signIn("20001");
        // The router opens the detail from a link whose query carries patrolId 502, without
        // passing through the chat.
        cn.campusapp.router.Router.open("activity://Report/Detail?patrolId=502");
        device.settle();
        assertEquals(CheckStoreHistoryDetialActivity.class, device.current().getClass());
        assertTrue(device.text().contains("收银台整洁"));
    }

    /** Picks a shop, today's arrival time, a grade, the area 门头 and one photo with a remark. */
    private void fillReport() throws IOException {
        bar("新报告");
        assertEquals(NewReportActivity.class, device.current().getClass());
        assertTrue(device.text().contains("门店形象") && device.text().contains("商品陈列"));
        device.click("ll_choose_store");
        // Row 0 of the store list is picked, and the chosen shop's name shows in tv_choose_shop.
        device.item("activity_choose_store_listView", 0);
        assertEquals("南京西路店", device.find("tv_choose_shop", android.widget.TextView.class).getText().toString());
        device.click("rl_arrivel_time");
        ((TimePickerDialog) device.dialog()).updateTime(9, 30);
        confirm();
        device.find("rb_grade", RatingBar.class).setRating(4);
        // Adding an item lists the areas. Row 0 is picked, and btn_edit opens the photo screen for
        // that area.
        device.click("btn_add_item");
        assertTrue(device.text().contains("收银台"));
        device.item("activity_choose_photo_place_listView", 0);
        device.click("btn_edit");
        assertEquals(ChoosePhotoActivity.class, device.current().getClass());
        assertEquals("门头", device.find("selected_shop_place_text", android.widget.TextView.class).getText().toString());
        // the add cell opens the gallery; the gallery hands back a photo
        device.item("image_grid_view", 0);
        File photo = new File(device.app().getCacheDir(), "door.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity page = device.current();
        shadowOf(page).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImagePickerModel image = null;
        // The upload finishes in the background. Up to 100 settles wait until grid item 0 holds an
        // imageUrl, the key the app keeps for the photo.
        for (int i = 0; i < 100 && (image == null || image.imageUrl == null); i++) {
            device.settle();
            image = (ImagePickerModel) device.find("image_grid_view", android.widget.GridView.class).getAdapter().getItem(0);
        }
        System.out.println("ENDPOINT " + com.jalvito.imagestorelib.model.YunStoreModel.getYunStoreModel().endpoint);
        // the photo went to the image store under the key the app keeps
        assertTrue(stored(image.imageUrl));
        // The remark is typed and the title button saves the item back into the report, where the
        // remark then shows.
        device.type("editText", "门头整洁").click("title_right_button");
        assertTrue(device.text().contains("门头整洁"));
    }

    @Test
    public void newReportIsSavedAndUploaded() throws IOException {
        device.signIn("20001");
        fillReport();
        device.click("btn_create_report");
        assertFalse(device.current() instanceof NewReportActivity);
        // The item is found on the server by its remark, and its patrolId leads to the report row.
        Map<String, Object> item = server.store().find("patrolItems", "remark", "门头整洁");
        assertTrue(stored(item.get("imgUrl")));
        Map<String, Object> report = server.store().find("patrols", "patrol_ID", item.get("patrolId"));
        assertEquals("南京西路店的巡店报告", report.get("patrol_TITLE"));
        assertEquals("01001", report.get("sys_ORG_CODE"));
        // The report keeps what fillReport chose. Rating 4 becomes star "4", 09:30 becomes the end
        // of inTime, and the item's image becomes the face image. A patrolMessages row is also
        // created for the report.
        assertEquals("4", String.valueOf(report.get("star")));
        assertTrue(String.valueOf(report.get("inTime")).endsWith(" 09:30:00"));
        assertEquals(item.get("imgUrl"), report.get("patrol_FACE_IMG"));
        assertNotNull(server.store().find("patrolMessages", "patrolId", report.get("patrol_ID")));
    }

    @Test
    public void reportSavedOfflineStaysLocalThenUploads() throws IOException {
        device.signIn("20001");
        fillReport();
        ConnectivityManager connectivity = (ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the app keep the report locally. The online info is
        // saved first so the same network can be restored before the reload.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        device.click("btn_create_report");
        assertNull(server.store().find("patrolItems", "remark", "门头整洁"));
        // the store's page lists it; the local report has no server detail to open
        bar("巡店关于");
        assertTrue(device.text().contains("上传失败，点击重新上传"));
        // Tapping the failed row opens no detail and stays on the about page.
        tapRow("上传失败，点击重新上传");
        assertEquals(AboutStoreActivity.class, device.current().getClass());
        device.back();
        bar("上传历史");
        assertEquals(UpLoadHistoryActivity.class, device.current().getClass());
        assertTrue(device.text(), device.text().contains("上传失败，点击重新上传"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back, the reload button uploads the kept report. Its item reaches the
        // server and the failure text gives way to the report title.
        device.click("rl_reload_check");
        assertNotNull(server.store().find("patrolItems", "remark", "门头整洁"));
        assertFalse(device.text().contains("上传失败"));
        assertTrue(device.text().contains("南京西路店的巡店报告"));
    }

    @Test
    public void uploadHistoryLoadsTheNextPage() {
        // 25 copies of report 502 are inserted with patrol_IDs 600 to 624, each with its own
        // create_TIME; the first gets 2017-05-10 08:00:00.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(server.store().find("patrols", "patrol_ID", 502));
            row.put("patrol_ID", 600 + i);
            row.put("create_TIME", "2017-05-" + (10 + i) + " 08:00:00");
            server.store().insert("patrols", "patrol_ID", row);
        }
        device.signIn("20001");
        int before = java.util.Collections.frequency(server.paths(), "/oto-api/oto/syt/patrol/querypatrol");
        bar("上传历史");
        ListView list = device.find("activity_upload_history_pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        // The list counts its headers, so they are subtracted; the first page holds 20 reports.
        assertTrue(until(() -> list.getCount() - list.getHeaderViewsCount() == 20));
        // the end of the first page shows: the second (last) page follows, and nothing after it
        list.setSelection(list.getCount() - 1);
        assertTrue(until(() -> list.getCount() - list.getHeaderViewsCount() == 26));
        list.setSelection(list.getCount() - 1);
        device.settle();
        assertEquals(26, list.getCount() - list.getHeaderViewsCount());
        assertEquals(before + 2, java.util.Collections.frequency(server.paths(), "/oto-api/oto/syt/patrol/querypatrol"));
    }

    @Test
    public void aboutStoreLoadsTheNextPage() {
        // The copies of report 501 give this user's about page two pages. The adapter count,
        // headers included, is 20 on the first page and 27 once the end is reached.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(server.store().find("patrols", "patrol_ID", 501));
            row.put("patrol_ID", 600 + i);
            server.store().insert("patrols", "patrol_ID", row);
        }
        device.signIn("30001");
        bar("巡店关于");
        ListView list = device.find("pull_about_store_list", PullToRefreshListView.class).getRefreshableView();
        assertTrue(until(() -> list.getAdapter().getCount() == 20 + list.getHeaderViewsCount()));
        list.setSelection(list.getCount() - 1);
        assertTrue(until(() -> list.getAdapter().getCount() == 27 + list.getHeaderViewsCount()));
        // a guide deletes none of these reports
        assertNull(device.find("item_about_store_delete"));
    }

    @Test
    public void snapshotsOfTheStoreOpenInThePager() {
        device.signIn("20001");
        bar("巡店关于");
        // The head's timer text opens the snapshot screen, which lists only this store's snapshot
        // days.
        device.click("tv_about_head_timer");
        assertEquals(TimerScreenActivity.class, device.current().getClass());
        assertTrue(until(() -> device.text().contains("2017年06月16日") && device.text().contains("2017年06月15日")));
        assertFalse(device.text().contains("淮海"));
        // The picture of the recycler view's child at index 3 opens the preview with its pager at
        // item 1. tv_right_button returns to the snapshot screen.
        View second = ((android.support.v7.widget.RecyclerView) device.find("recyclerview_timerscreen")).getChildAt(3);
        second.findViewById(R.id.iv_timeritem_pic).performClick();
        device.settle();
        assertEquals(PhotoPreviewActivity.class, device.current().getClass());
        assertEquals(1, device.find("vp_photopreview_viewpager", android.support.v4.view.ViewPager.class).getCurrentItem());
        device.click("tv_right_button");
        assertEquals(TimerScreenActivity.class, device.current().getClass());
    }

    @Test
    public void snapshotsPulledAgainAfterTheyAreGoneShowTheEmptyView() {
        device.signIn("20001");
        bar("巡店关于");
        device.click("tv_about_head_timer");
        assertTrue(until(() -> device.text().contains("2017年06月16日")));
        // The store's snapshots are deleted on the server before a refresh is started by hand, so
        // the dates must vanish and the empty view take their place.
        server.store().delete("shopPics", "shopCode", "01001");
        device.find("auto_timerscreen", com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout.class).startRefresh();
        assertTrue(device.text(), shows("2017年06月16日", false));
        assertTrue(device.text().contains("empty"));
    }

    @Test
    public void photoIsMarkedWithAProblemPhrase() throws IOException {
        device.signIn("20001");
        File photo = new File(device.app().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The drawing screen gets the path of a 40 by 40 PNG through the module service.
        service().openGraffitiViewActivity(device.current(), photo.getPath());
        device.settle();
        assertEquals(DrawingViewActivity.class, device.current().getClass());
        View image = device.find("iv_photo");
        // One stroke is drawn on the photo: down at (10, 10), then move and up at (60, 60), with
        // event times 0, 10 and 20 ms.
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 60, 60, 0));
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 60, 60, 0));
        // the phrase comes from the problem page: one tab per group
        device.click("bt_one_wenti");
        assertEquals(ProblemActivity.class, device.current().getClass());
        assertTrue(until(() -> device.text().contains("陈列") && device.text().contains("卫生") && device.text().contains("价签缺失")));
        // Pager page 1 is the second group.
        device.find("vp_problem_viewpager", android.support.v4.view.ViewPager.class).setCurrentItem(1, false);
        assertTrue(until(() -> device.text().contains("地面有污渍")));
        // the phrase list's first row sits under the pull header (position 1)
        ((ListView) rowOf("地面有污渍").getParent()).performItemClick(null, 1, 0);
        device.settle();
        assertEquals(DrawingViewActivity.class, device.current().getClass());
        assertEquals("地面有污渍", device.find("tv_drawingview_wenti", android.widget.TextView.class).getText().toString());
        Activity drawing = device.current();
        // Finishing writes the marked picture beside the source with _graffiti added to its name,
        // so shelf.png becomes shelf_graffiti.png. The same path comes back as KEY_IMAGEPATH in
        // the result.
        device.click("tv_one_finish");
        File marked = new File(photo.getParent(), "shelf_graffiti.png");
        assertTrue(marked.exists());
        assertEquals(marked.getPath(), shadowOf(drawing).getResultIntent().getStringExtra("KEY_IMAGEPATH"));
        assertTrue(device.text().contains("已保存：" + marked.getPath()));
    }

    @Test
    public void newReportChecksItsFieldsInOrder() {
        device.signIn("20001");
        bar("新报告");
        // Each press of create shows only the first field still missing: store, then arrival time,
        // then a grade while it is unset, then the report items.
        device.click("btn_create_report");
        assertEquals("请选择门店", device.toast());
        device.click("ll_choose_store").item("activity_choose_store_listView", 0).click("btn_create_report");
        assertEquals("请选择到店时间!", device.toast());
        device.click("rl_arrivel_time");
        // The time picker is confirmed without a change, which is enough to pass the time check.
        confirm();
        device.click("btn_create_report");
        assertEquals("请注意整体评分是否正确!", device.toast());
        device.find("rb_grade", RatingBar.class).setRating(3);
        device.click("btn_create_report");
        assertEquals("请上传报告!", device.toast());
        // an area already in the report is not offered again
        device.click("btn_add_item").item("activity_choose_photo_place_listView", 0);
        device.click("btn_add_item");
        assertFalse(device.text().contains("门头"));
        assertTrue(device.text().contains("收银台"));
        device.back();
        assertEquals(NewReportActivity.class, device.current().getClass());
        // Nothing was created by the refused attempts: the patrols table still holds 3 rows.
        assertEquals(3, server.store().table("patrols").size());
    }

    @Test
    public void allStoresOpenTheirPage() {
        device.signIn("10002");
        // The all-stores screen is started directly from the current screen. Data row 1 is the
        // second store, whose about page opens.
        device.current().startActivity(new Intent(device.current(), CheckStoreAllActivity.class));
        device.settle();
        assertTrue(until(() -> device.text().contains("南京西路店(01001)") && device.text().contains("淮海中路店(01002)")));
        tapListRow("activity_check_store_all_pull_refresh_list", 1);
        assertEquals(AboutStoreActivity.class, device.current().getClass());
        assertEquals("淮海中路店", device.find("include_title_textView", android.widget.TextView.class).getText().toString());
    }

    @Test
    public void staffArePickedToSendTo() {
        device.signIn("20001");
        Activity main = device.current();
        // The staff picker is started for a result so the picked staff come back in an intent. Its
        // save button stays disabled until someone is picked.
        main.startActivityForResult(new Intent(main, SendEmActivity.class), 1);
        device.settle();
        assertTrue(until(() -> device.text().contains("陈导购") && device.text().contains("刘导购")));
        assertFalse(device.text().contains("赵店长"));
        assertFalse(device.find("include_save_button").isEnabled());
        ((View) device.find("陈导购").getParent()).performClick();
        device.settle();
        assertEquals("发送(1)", device.find("include_save_button", android.widget.TextView.class).getText().toString());
        Activity page = device.current();
        device.click("include_save_button");
        // The result's SHOPSTAFFMODEL extra holds the picks as a list of ShopStaffModel.
        List<?> picked = (List<?>) shadowOf(page).getResultIntent().getSerializableExtra("SHOPSTAFFMODEL");
        assertEquals("陈导购", ((com.jalvito.commondatalib.model.challenge.ShopStaffModel) picked.get(0)).getPrsnlName());
    }

    @Test
    public void liveViewShowsTheCamerasStateAndPlays() {
        device.signIn("20001");
        // A camera model is filled by hand and passed as an extra. Status 0 gives the offline text
        // and a disabled play button.
        com.jalvito.checkstore.data.model.ShipinDeviceModel camera = new com.jalvito.checkstore.data.model.ShipinDeviceModel();
        camera.devName = "仓库";
        camera.status = 0;
        device.current().startActivity(new Intent(device.current(), EZRealPlayActivity2.class).putExtra("ShipinDeviceModel", camera));
        device.settle();
        assertTrue(device.text().contains("仓库") && device.text().contains("摄像机不在线"));
        assertFalse(device.find("cb_ezrealplay_play").isEnabled());
        device.back();
        // The same model with status 1 enables play. Pressing it shows the playing text without
        // the offline one.
        camera.status = 1;
        device.current().startActivity(new Intent(device.current(), EZRealPlayActivity2.class).putExtra("ShipinDeviceModel", camera));
        device.settle().click("cb_ezrealplay_play");
        assertTrue(device.text().contains("正在播放") && !device.text().contains("摄像机不在线"));
    }
}
