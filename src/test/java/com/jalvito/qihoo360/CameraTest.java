/*
 * Drives the store camera screens end to end under Robolectric, with a backend stub standing in
 * for the server and its camera service. Every test starts from the seeded server data and a
 * device signed in as staff code 20001. Most tests reach the camera the way a user does: me tab,
 * patrol report, its about page, then the header's first camera tile. Because the camera SDK
 * answers on its own threads, the `until` helper keeps settling the device until a condition
 * holds, and it fails the test if the condition never holds. Assertions read both the screen and
 * the server store's recorded tables, such as play requests, records and push clients.
 */
package com.jalvito.qihoo360;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvito.qihoo360.activity.QihooActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.CameraPart;
import com.qihoo.jiasdk.TimeLineView;
import com.qihoo.jiasdk.service.MessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store camera: opened from the store patrol page's camera header, its live pane and tools,
 * the recordings and their timeline, the SD card's recordings, the sound-wave Wi-Fi file, the
 * camera cloud's checks and a camera's push event.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private BackendStub server;
    private Device device;

    /**
     * Runs once, before any test in the class, so the device environment exists before each test
     * starts its server.
     */
    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // Reset returns the store to its seeded rows, which keeps a test's edits out of the next
        // test, such as the offline status written in the offline test.
        server = BackendStub.start();
        server.reset();
        device = new Device().signIn("20001");
    }

    /**
     * Runs after every test, including failing ones, so no test leaves a push poller running into
     * the next.
     */
    @After
    public void stopPush() {
        // the SDK's push client polls on its own thread until stopped
        MessageService.stopPush();
    }

    /** Settles until the condition holds (the camera's requests run on threads of their own). */
    private void until(BooleanSupplier condition) {
        // Gives up after 100 settles and then asserts the condition, so a state that never arrives
        // fails the test instead of hanging it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            device.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private String frame() {
        View view = device.current().findViewById(R.id.video_layout);
        // The video pane's first child's first child carries a content description naming what the
        // pane shows (its title, mode, mute, resolution); a missing description becomes "" so
        // callers' contains checks never meet null.
        CharSequence text = ((android.view.ViewGroup) ((android.view.ViewGroup) view).getChildAt(0)).getChildAt(0).getContentDescription();
        return text == null ? "" : text.toString();
    }

    private View visible(String id) {
        View view = device.find(id);
        // isShown also requires every ancestor to be visible, so a view inside a hidden container
        // counts as absent here.
        return view != null && view.isShown() ? view : null;
    }

    /** The store patrol page (the me page's 巡店报告, then 巡店关于), its camera header loaded. */
    private void openPatrolPage() {
        device.click("rb_main_me");
        // The found view is the label itself; the loop climbs parents until it reaches the
        // clickable row that holds the label.
        View patrol = device.find("巡店报告");
        while (!patrol.hasOnClickListeners()) {
            patrol = (View) patrol.getParent();
        }
        patrol.performClick();
        device.settle().click("activity_information_list_checkstore_about");
        // The header tiles arrive from a request, so this waits for the first tile before anything
        // clicks it.
        until(() -> device.find("rl_shipin_container_0") != null);
    }

    /** The cashier's camera (the header's first), opened as the patrol page opens it. */
    private void openCashierCamera() {
        openPatrolPage();
        device.click("rl_shipin_container_0");
        until(() -> device.current() instanceof QihooActivity);
        // The screen opening is not enough: the wait lasts until the pane's description mentions
        // the live view, meaning the stream has started.
        until(() -> frame().contains("直播"));
    }

    @Test
    public void patrolPageCameraOpensTheLiveView() {
        openCashierCamera();
        assertEquals("收银台", device.find("title_textView", TextView.class).getText().toString());
        assertTrue(frame().startsWith("收银台"));
        // The server records each play request by camera serial; a live request under the
        // signed-in user's uid shows the app asked for the right stream.
        Map<String, Object> play = server.store().find("qihooPlays", "sn", "360A0001");
        assertEquals("live", play.get("mode"));
        assertEquals("u20001", play.get("uid"));
    }

    @Test
    public void paneToolsMuteResolutionSnapshotRecordAndFullScreen() {
        openCashierCamera();
        device.click("ll_mute");
        assertTrue(frame().contains("静音"));
        assertTrue(device.find("iv_mute").isSelected());
        // Resolution starts at standard definition, and one click on the resolution tool switches
        // it and the pane to high definition.
        assertEquals("标清", device.find("tv_qihoo_res", TextView.class).getText().toString());
        device.click("ll_resolution");
        assertEquals("高清", device.find("tv_qihoo_res", TextView.class).getText().toString());
        assertTrue(frame().contains("高清"));
        device.click("ll_snap");
        assertNotNull(visible("ll_snapnotice"));
        // A snapshot is written as a non-empty PNG into the app's external pictures directory, and
        // exactly one file is expected there.
        File[] shots = device.current().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().endsWith(".png") && shots[0].length() > 0);
        device.click("tv_close_snapnotice");
        assertEquals(null, visible("ll_snapnotice"));
        device.click("ll_record");
        assertTrue(device.text().contains("录制中 00:00:00"));
        // Idling the main looper for 3 seconds moves the recording timer from 00:00:00 to
        // 00:00:03, so the timer ticks on tasks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(device.text().contains("录制中 00:00:03"));
        device.click("ll_fullscreen");
        // Full screen swaps containers: the full-screen one shows while the title bar hides, and
        // back reverses both.
        assertNotNull(visible("rl_full_container"));
        assertEquals(null, visible("rl_title_container"));
        // The full-screen record button stops the recording started from the normal pane, which
        // the ended toast confirms.
        device.click("iv_full_record");
        assertEquals("录制已结束", device.toast());
        device.click("tv_full_back");
        assertEquals(null, visible("rl_full_container"));
        assertNotNull(visible("rl_title_container"));
    }

    @Test
    public void cameraGoneOfflineShowsRetry() {
        openPatrolPage();
        // the cashier's camera goes offline after the header showed it online
        server.store().find("devices", "serId", "360A0001").put("status", 0);
        device.click("rl_shipin_container_0");
        until(() -> device.current() instanceof QihooActivity);
        // The camera was online when the header loaded, so the failure shows only after opening: a
        // retry button, the offline toast and no loading spinner.
        until(() -> visible("retry") != null);
        assertEquals("摄像机不在线", device.toast());
        assertEquals(null, visible("ll_loading"));
        // No play request exists for the camera, so the app never asked the server for a stream of
        // an offline camera.
        assertEquals(null, server.store().find("qihooPlays", "sn", "360A0001"));
    }

    @Test
    public void recordingsTabPlaysTheLastSegmentAndTheTimelineChoosesATime() {
        openCashierCamera();
        device.click("tv_record");
        // Switching to the recordings tab first records a play request in record mode, then the
        // pane changes to playback.
        until(() -> server.store().find("qihooPlays", "mode", "record") != null);
        until(() -> frame().contains("回放"));
        // Picks this camera's cloud record with the latest end time, the segment the tab is
        // expected to play.
        Map<String, Object> last = server.store().where("qihooRecords", r -> "360A0001".equals(r.get("sn")) && "cloud".equals(r.get("source")))
                .stream().max((a, b) -> Long.compare((Long) a.get("end"), (Long) b.get("end"))).get();
        // Playback starts ten minutes (600,000 ms) before that segment's end; a segment ending at
        // 5,000,000 ms would start at 4,400,000 ms.
        long start = (Long) last.get("end") - 10 * 60 * 1000;
        // The server keeps the requested start as text, so the expected value is compared as a
        // string.
        assertEquals(String.valueOf(start), server.store().find("qihooPlays", "mode", "record").get("start"));
        assertNotNull(visible("ll_playback"));
        assertTrue(device.find("tv_selecttime", TextView.class).getText().length() > 0);
        TimeLineView timeLine = (TimeLineView) ((android.view.ViewGroup) device.find("rl_line_container")).getChildAt(0);
        assertEquals(2, timeLine.getTimeAreaList().size());
        // a time without recordings
        timeLine.choose((Long) last.get("start") - 60 * 60 * 1000);
        // One hour (3,600,000 ms) before the last segment's start has no recording, so the app
        // shows retry and a toast saying there is no recording at that time.
        until(() -> visible("retry") != null);
        assertEquals("该时间没有录像", device.toast());
        // The watch button returns to live: the playback bar hides and the live tab is selected
        // again.
        device.click("tv_watch");
        until(() -> frame().contains("直播"));
        assertEquals(null, visible("ll_playback"));
        assertTrue(device.find("tv_live").isSelected());
    }

    @Test
    public void sdCardRecordingsShowOnTheTimeline() {
        openCashierCamera();
        device.click("get_sd_data");
        // Reading the SD card reports two segments in a toast, and then playback of the card's
        // latest segment starts.
        until(() -> "SD卡录像 2 段".equals(device.toast()));
        until(() -> frame().contains("回放"));
        Map<String, Object> play = server.store().find("qihooPlays", "mode", "record");
        // Takes this camera's SD record with the latest end, whose play request the comparison
        // below checks.
        Map<String, Object> shortOne = server.store().where("qihooRecords", r -> "sd".equals(r.get("source"))
                && "360A0001".equals(r.get("sn"))).stream().max((a, b) -> Long.compare((Long) a.get("end"), (Long) b.get("end"))).get();
        // a segment under ten minutes plays from its end
        assertEquals(String.valueOf(shortOne.get("end")), play.get("start"));
    }

    @Test
    public void soundWaveFileForTheCamerasWifi() throws Exception {
        openCashierCamera();
        // Confirming with no network name entered is refused with a toast asking for the Wi-Fi
        // name.
        device.click("bt_createwav").click("确定");
        assertEquals("请输入Wi-Fi名称", device.toast());
        device.click("bt_createwav").type("qihoo_wifi_ssid", "store-wifi").type("qihoo_wifi_pwd", "12345678").click("确定");
        // The sound-wave file is written at the root of the app's external files directory.
        File wav = new File(device.current().getExternalFilesDir(null), "qihoo_wifi.wav");
        assertEquals("声波文件已生成：" + wav.getAbsolutePath(), device.find("tv_notice", TextView.class).getText().toString());
        byte[] head = new byte[4];
        // A WAV file is a RIFF container, so its first four bytes read "RIFF"; more than 16,000
        // bytes means it holds audio beyond the header.
        try (RandomAccessFile file = new RandomAccessFile(wav, "r")) {
            file.readFully(head);
            assertTrue(file.length() > 16000);
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void cameraEventArrivesThroughThePush() {
        openCashierCamera();
        // Waits until the app's push client is registered with the server, so the event sent next
        // has a client to reach.
        until(() -> !server.store().table("qihooPushClients").isEmpty());
        // The camera service raises an event for the camera, carrying a numeric code and the
        // message that should appear on screen.
        server.part(CameraPart.class).event("360A0001", 1, "收银台画面有移动");
        until(() -> device.text().contains("收银台画面有移动"));
        // Waits until no pushed op-3 record that carries a sent mark still has a registered push
        // client for its uid.
        until(() -> server.store().where("qihooPushes", r -> "3".equals(r.get("op"))).stream().noneMatch(r -> r.get("sent") != null
                && server.store().where("qihooPushClients", c -> c.get("uid").equals(r.get("uid"))).size() > 0));
        device.click("title_back_button");
        // The title bar's back button leaves the camera screen.
        assertFalse(device.current() instanceof QihooActivity);
    }
}
