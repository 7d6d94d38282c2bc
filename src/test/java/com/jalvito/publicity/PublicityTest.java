/*
 * Robolectric tests of publicity, signed in as "20001" against a reset backend stub. They cover
 * the shop's message list, drafts kept in the local PublicityEditInfo table and uploaded once the
 * list opens with a network, a message opened by its route, editing and deleting, and a notice
 * card in a chat. openList walks the me page to the list and waits for its loading dialog. tap
 * sends a click to the nearest ancestor that takes one. offline switches Robolectric's
 * connectivity shadow, and drafts counts the local draft rows that the upload tests check before
 * and after.
 */
package com.jalvito.publicity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfo;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfoDao;
import com.jalvito.commondatalib.model.message.NoticeNewsModel;
import com.jalvito.publicity.activity.NoticeNewsDataActivity;
import com.jalvito.publicity.activity.PublicityAnalyzeActivity;
import com.jalvito.publicity.activity.PublicityApplyActivity;
import com.jalvito.publicity.activity.PublicityEditActivity;
import com.jalvito.publicity.activity.PublicityMakeActivity;
import com.jalvito.publicity.activity.PublicityOptionActivity;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.tools.util.JsonUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publicity: the list from the 宣传 chat's 制作宣传, a new message written as a draft and uploaded by
 * the upload service, one message as its chat card opens it with its data and sign-ups, and a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicityTest {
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
        // Signing in here means every test starts from the signed-in main screen.
        device = new Device().signIn("20001");
    }

    private void openList() {
        device.click("rb_main_me");
        tap("宣传");
        tap("制作宣传");
        assertEquals(PublicityMakeActivity.class, device.current().getClass());
        // the list's loading closes with its answer
        for (int i = 0; i < 50 && device.dialog() != null; i++) {
            device.settle();
        }
    }

    /**
     * Text found on screen often sits inside a row or layout that owns the click, so the climb
     * goes up through the parents to the first view with a click listener.
     */
    private void tap(String text) {
        View view = device.find(text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        device.settle();
    }

    private void offline(boolean off) {
        ConnectivityManager manager = (ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info means offline; otherwise a connected Wi-Fi network is reported.
        shadowOf(manager).setActiveNetworkInfo(off ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    private long drafts() {
        // Counts the rows in the local draft table through the app's DatabaseHelper instance.
        return DatabaseHelper.getInstance(device.app()).getPublicityEditInfoDao().count();
    }

    @Test
    public void listShowsTheShopsMessages() {
        openList();
        assertTrue(device.text().contains("春季新品上市"));
        assertTrue(device.text().contains("会员日活动"));
        assertFalse(device.text().contains("淮海店开业"));
    }

    /** A draft saved with no network stays on the phone; the list uploads it later, and its row becomes the server's. */
    @Test
    public void draftSavedOfflineUploadsLater() {
        openList();
        offline(true);
        // the list's title makes a new one
        device.click("title_textView");
        assertEquals(PublicityEditActivity.class, device.current().getClass());
        device.click("title_right_button");
        // With the title empty, saving is refused with a toast and nothing is stored.
        assertEquals("请输入标题", device.toast());
        device.type("et_pl_title", "夏季上新").type("et_pl_digest", "夏装到店").type("re_pledit_richeditor", "欢迎到店试穿");
        // Bold is switched on before saving; the uploaded HTML is later checked for a <b> tag.
        device.click("bt_pledit_jiacu").click("title_right_button");
        // saved, back on the list, which finds no network to reload
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("已保存"));
        assertEquals(PublicityMakeActivity.class, device.current().getClass());
        assertEquals(1, drafts());
        // Offline, the draft exists only in the local table, and the server has no message with
        // this title.
        assertEquals(null, server.store().find("subMsgs", "title", "夏季上新"));

        offline(false);
        device.back();
        // With the network back, reopening the list uploads the pending draft, removes it from the
        // local table and shows the server's row.
        tap("制作宣传");
        Map<String, Object> uploaded = server.store().find("subMsgs", "title", "夏季上新");
        assertNotNull(uploaded);
        String html = String.valueOf(uploaded.get("content"));
        assertTrue(html.contains("<b>"));
        // Html.fromHtml with flag 0 strips the tags, so the typed text is checked as plain text.
        assertTrue(android.text.Html.fromHtml(html, 0).toString().contains("欢迎到店试穿"));
        assertEquals(0, drafts());
        assertTrue(device.text().contains("夏季上新"));
    }

    /** A draft whose picture is not uploaded stays and holds back none after it; a picture's name may hold brackets. */
    @Test
    public void draftsUploadPastOneThatCannot() throws Exception {
        File pic = new File(device.app().getFilesDir(), "a(1).png");
        // Only the file's existence matters here; its three bytes are never read back by the test.
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        PublicityEditInfoDao dao = DatabaseHelper.getInstance(device.app()).getPublicityEditInfoDao();
        // The first draft points to a picture file the test never creates; the second points to
        // the file written above, whose name holds brackets.
        dao.insert(new PublicityEditInfo(1L, 0, 0, 0, "秋季上新", "", "", "秋装", "F", "", "<img src=\"file:/sdcard/b.png\">", 2L));
        dao.insert(new PublicityEditInfo(2L, 0, 0, 0, "冬季上新", "", "", "冬装", "F", "", "<img src=\"file:" + pic.getPath() + "\">", 1L));
        openList();
        Map<String, Object> uploaded = server.store().find("subMsgs", "title", "冬季上新");
        assertNotNull(uploaded);
        // The uploaded content holds no file: path, so the local picture reference was replaced
        // before sending.
        assertFalse(String.valueOf(uploaded.get("content")).contains("file:"));
        assertEquals(1, drafts());
        // The draft that could not upload stays in the table and is still listed.
        assertNotNull(device.find("秋季上新"));
    }

    /** A message from its chat card (route with subMsgId): its text, then its data and sign-ups. */
    @Test
    public void messageFromItsCardWithDataAndSignUps() {
        // Message 701 is opened by route, as its chat card would; the delete test below removes
        // the same id.
        Router.open("activity://broadcast/detail?subMsgId=701");
        device.settle();
        assertEquals(PublicityOptionActivity.class, device.current().getClass());
        assertTrue(device.text().contains("春季新品到店，欢迎试穿"));
        device.click("btn_publicity_option_data");
        assertEquals(PublicityAnalyzeActivity.class, device.current().getClass());
        assertTrue(device.text().contains("56"));
        device.click("ll_pa_apply_container");
        assertEquals(PublicityApplyActivity.class, device.current().getClass());
        assertTrue(device.text().contains("13900000005"));
    }

    /** Editing a server message and deleting it removes it from the list and the server. */
    @Test
    public void editAndDeleteAServerMessage() {
        openList();
        ListView list = device.find("pull_listview", PullToRefreshListView.class).getRefreshableView();
        // Position 1 is clicked with the child at index 1; the title checked next shows which
        // message it opened.
        list.performItemClick(list.getChildAt(1), 1, 0);
        device.settle();
        assertEquals(PublicityEditActivity.class, device.current().getClass());
        assertEquals("春季新品上市", device.find("et_pl_title", android.widget.TextView.class).getText().toString());
        device.click("title_right_img");
        ListView menu = ((android.app.AlertDialog) device.dialog()).getListView();
        // The second menu entry is chosen with no row view given, only position and id; the toast
        // confirms a delete.
        menu.performItemClick(null, 1, 1);
        device.settle();
        assertEquals("已删除", device.toast());
        assertEquals(null, server.store().find("subMsgs", "subMsgId", 701));
        assertFalse(device.text().contains("春季新品上市"));
    }

    /** A notice's card in a member's chat opens the notice, whose original is the article for this staff member. */
    @Test
    public void noticeFromItsCard() {
        NoticeNewsModel notice = new NoticeNewsModel();
        notice.title = "门店通知";
        notice.msgTitle = "公告";
        notice.digest = "本周六盘点";
        notice.linkUrl = "https://m.shop.example/notice?id=1";
        String member = "ow00000000000000wx_open_0001";
        // The notice is serialized to JSON with Gson and sent as a custom message to the member's
        // chat, which startIM then opens so its card can be tapped.
        new MessageModule().getServiceInterface().sendP2PCustomMessageForNoticeNews(member, JsonUtils.parserObjectToGson(notice));
        new MessageModule().getServiceInterface().startIM(device.current(), member);
        device.settle();
        tap("门店通知");
        assertEquals(NoticeNewsDataActivity.class, device.current().getClass());
        assertTrue(device.text().contains("本周六盘点"));
        device.click("tv_notice_news_link");
        // The page opened by the link gets the notice's URL with emId=3 added as a further query
        // parameter.
        assertEquals("https://m.shop.example/notice?id=1&emId=3", device.current().getIntent().getStringExtra("url"));
    }
}
