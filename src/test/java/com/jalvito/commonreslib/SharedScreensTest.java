/*
 * Robolectric tests that drive shared screens, dialogs and helpers through the same calls the
 * program makes, against a backend stub. setUp resets the stub and creates a new, unsigned Device
 * for every test. Tests that need a user sign in as 20001 and use the current activity as the host
 * for starting screens or dialogs. Tests change stub tables such as "versions" between calls to
 * steer the app's replies. Each test settles the device before checking toasts, dialogs, result
 * intents or shadow state.
 */
package com.jalvito.commonreslib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.jalvito.challenge.ChallengeApplication;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.module.entrance.SplashActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.activity.CVideoActivity;
import com.jalvito.commonreslib.activity.PhotoPreviewUtil;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.activity.ShareWebViewActivity2;
import com.jalvito.commonreslib.dialog.MMAlertDialog;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.commonreslib.helper.PayPasswordHelper;
import com.jalvito.commonreslib.helper.VersionHelper;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.sharesdk.wxapi.WXEntryActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import com.google.zxing.BarcodeFormat;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared screens, dialogs and helpers, each through the call that the program (or the part that
 * uses it) makes.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    /**
     * Kept as a field because the version tests edit its store between checks.
     */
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

    @Test
    public void versionCheckOnOutOfDateReply() {
        ChallengeApplication app = (ChallengeApplication) device.app();
        // The same reply object, with error_code 426, is passed to checkCode twice; only the
        // store's published version changes between the two calls.
        ResultModel outOfDate = new Gson().fromJson("{\"success\":false,\"error_code\":\"426\"}", ResultModel.class);
        // the server has the installed version (1.0.0): the automatic check shows nothing
        assertFalse(app.checkCode(outOfDate));
        device.settle();
        // Neither a dialog nor a toast may appear, so an automatic check that finds nothing new
        // stays silent.
        assertNull(device.dialog());
        assertNull(device.toast());
        // a manual check says so
        VersionHelper.checkVersion(app, true);
        device.settle();
        assertEquals("已是最新版本", device.toast());
        // a newer version is published: the update dialog opens
        server.store().table("versions").get(0).put("android_version", "1.1.0");
        // The same reply as before now leads to the update dialog, because the version table was
        // changed in between.
        app.checkCode(outOfDate);
        device.settle();
        assertTrue(device.text().contains("有新版本可以升级，1.1.0"));
    }

    @Test
    public void versionCheckOffersAVersionWithATwoDigitPart() {
        ChallengeApplication app = (ChallengeApplication) device.app();
        // a new process has no update dialog up
        VersionHelper.setDialogShowing(false);
        server.store().table("versions").get(0).put("android_version", "1.9.0");
        VersionHelper.checkVersion(app, false);
        device.settle();
        assertTrue(device.text().contains("有新版本可以升级，1.9.0"));
        // Closing the dialog lets the next check open it again with the newer version.
        device.click("cancel_button");
        // 1.10.0 comes after the 1.9.0 offered before
        server.store().table("versions").get(0).put("android_version", "1.10.0");
        VersionHelper.checkVersion(app, false);
        device.settle();
        // A plain string comparison would rank "1.10.0" below "1.9.0", so this passes only if the
        // version parts compare as numbers; the failure message carries the screen text.
        assertTrue(device.text(), device.text().contains("有新版本可以升级，1.10.0"));
    }

    @Test
    public void signInCachesPayPasswordAndLogReachesServer() {
        device.signIn("20001");
        // Signing in as 20001 alone fills the cached pay password, with no separate request in the
        // test.
        assertTrue(PayPasswordHelper.hasPayPassword());
        assertEquals("246810", UserInfo.getUserInfo().payPassword);
        IpReportHelper.reportIpAddress("发送优惠券");
        device.settle();
        // The report is found by its function description and carries the signed-in user's mobile;
        // "plateform" is the field name as the store holds it.
        Map<String, Object> log = server.store().find("operationLogs", "funcDesc", "发送优惠券");
        assertEquals("13800000003", log.get("mobile"));
        assertEquals("APP", log.get("plateform"));
    }

    @Test
    public void photoPreviewPagesAndDeletes() {
        Activity host = device.signIn("20001").current();
        // Index 1 of three photos, with request code 4112; the title is 1-based, so it reads
        // "2/3".
        PhotoPreviewUtil.startPhotoPreview(host, 1, Arrays.asList("http://img/a.png", "http://img/b.png", "http://img/c.png"), 4112);
        device.settle();
        Activity preview = device.current();
        assertEquals("2/3", device.find("include_title_textView", android.widget.TextView.class).getText().toString());
        device.click("include_title_delete");
        // Deleting b leaves a and c at index 1, so the title becomes "2/2", and the result intent
        // already holds the two remaining addresses under "photos".
        assertEquals("2/2", device.find("include_title_textView", android.widget.TextView.class).getText().toString());
        assertEquals(Arrays.asList("http://img/a.png", "http://img/c.png"),
                shadowOf(preview).getResultIntent().getCharSequenceArrayListExtra("photos"));
    }

    @Test
    public void addGroupDialogShownAgainAfterCancelTakesTheInput() {
        Activity host = device.signIn("20001").current();
        // A one-element array lets the anonymous listener hand its result back to the test.
        final String[] got = new String[1];
        Dialog dialog = MMAlertDialog.createAddGroupDialog(host, new MMAlertDialog.DialogOnItemClickListener2() {
            @Override
            public void onItemClickListener(View v, int id, String result) {
                got[0] = result;
            }
        });
        dialog.show();
        // Cancelling first checks that the same dialog, shown a second time, still delivers its
        // input to the listener.
        device.settle().click("dialog_cancel");
        dialog.show();
        device.settle().type("et_add_group", "新分组").click("dialog_ensure");
        assertEquals("新分组", got[0]);
    }

    @Test
    public void scanHandsTheCodeBack() {
        Activity host = device.signIn("20001").current();
        // opened for a result, as the search screens open it
        host.startActivityForResult(new Intent(host, ScanMemberCodeActivity.class), 0x1111);
        device.settle();
        Activity scanner = device.current();
        // When opened for a result, the scanned text comes back in the result intent under
        // "RESULT_CONTENT".
        device.scan("690123456789");
        assertEquals("690123456789", shadowOf(scanner).getResultIntent().getStringExtra("RESULT_CONTENT"));
        // opened with a callback
        final String[] got = new String[1];
        ScanMemberCodeActivity.openScan(host, new ScanResultCallBack() {
            @Override
            public void onScanResult(BarcodeFormat type, String result, Activity act) {
                got[0] = result;
            }
        });
        device.settle().scan("SO123456789");
        assertEquals("SO123456789", got[0]);
        // When opened with a callback, the callback gets the code and the scanner closes back to
        // MainActivity.
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void weChatCallback() {
        // "show" toasts the wx_ext_info text; "get" instead leads to SplashActivity.
        device.launch(new Intent(device.app(), WXEntryActivity.class).putExtra("wx_request", "show").putExtra("wx_ext_info", "来自微信"));
        assertEquals("来自微信", device.toast());
        device.launch(new Intent(device.app(), WXEntryActivity.class).putExtra("wx_request", "get"));
        assertEquals(SplashActivity.class, device.current().getClass());
    }

    @Test
    public void shareWebPageLoadsItsUrl() {
        device.launch(new Intent(device.app(), ShareWebViewActivity2.class).putExtra("title", "活动").putExtra("url", "http://shop/act/9"));
        // The web view is the container's first child rather than a view found by id, so it is
        // fetched with getChildAt(0).
        WebView web = (WebView) device.find("webview_layout", android.view.ViewGroup.class).getChildAt(0);
        assertEquals("http://shop/act/9", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoPlaysItsData() {
        device.launch(new Intent(device.app(), CVideoActivity.class).setData(Uri.parse("http://shop/v/1.mp4")));
        VideoView video = device.find("video_play_activity_video_view", VideoView.class);
        assertEquals("http://shop/v/1.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void imageWithNoAddressShowsItsPlaceholder() {
        // The app is launched first so the image loader has a running app to display with.
        device.launch();
        ImageView image = new ImageView(device.app());
        ImageLoaderHelper.displayImage2("", image, ImageLoaderHelper.getDefaultManOptions());
        device.settle();
        // With an empty address, the view gets the default-man placeholder passed in the options,
        // not a loaded image.
        assertEquals(R.drawable.icon_default_man, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
