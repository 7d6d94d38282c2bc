package com.talrezo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.jalvito.servicelib.module.CheckStoreModule;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The video preview, opened as the store patrol module's service opens it, over the phone's video
 * list (the media store, which the test plays with a provider of three videos, one of whose files
 * is gone).
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private Device device;
    private static String dir;

    /** The phone's media store: the videos' path and title, by title. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE});
            cursor.addRow(new Object[]{dir + "/a.mp4", "a"});
            cursor.addRow(new Object[]{dir + "/b.mp4", "b"});
            cursor.addRow(new Object[]{dir + "/c.mp4", "c"});
            cursor.addRow(new Object[]{dir + "/d.mp4", "d"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() throws Exception {
        device = new Device();
        dir = device.app().getCacheDir().getAbsolutePath();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            new FileOutputStream(new File(dir, name)).close();
        }
        Robolectric.buildContentProvider(Videos.class).create(MediaStore.AUTHORITY);
        device.launch();
        ICheckStoreService service = new CheckStoreModule().getServiceInterface();
        service.openPreviewActivity(device.current(), dir + "/b.mp4");
        device.settle();
        assertEquals(PreviewActivity.class, device.current().getClass());
    }

    private String title() {
        return device.find("tv_title", TextView.class).getText().toString();
    }

    @Test
    public void playsAndStepsThroughThePhonesVideos() {
        assertEquals("b.mp4", title());
        device.click("previre_play");
        assertFalse(device.find("previre_play") != null && device.find("previre_play").isShown());
        device.click("btn_videoplay_pause");
        assertTrue(device.find("previre_play").isShown());
        device.click("btn_videoplay_past");
        assertEquals("a.mp4", title());
        device.click("btn_videoplay_past");
        assertEquals("没有上一个视频", device.toast());
        device.click("btn_videoplay_next").click("btn_videoplay_next");
        assertEquals("c.mp4", title());
        // d.mp4's file is gone: the list holds three videos
        device.click("btn_videoplay_next");
        assertEquals("没有下一个视频", device.toast());
        assertEquals("c.mp4", title());
    }

    @Test
    public void menuSetsVolumeAndBrightness() {
        device.click("iv_videoplay_menu");
        AudioManager audio = (AudioManager) device.app().getSystemService(android.content.Context.AUDIO_SERVICE);
        device.click("iv_videoplay_vol_big");
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        device.click("iv_videoplay_vol_zero");
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        device.click("iv_videoplay_lig_big");
        assertEquals(1f, device.current().getWindow().getAttributes().screenBrightness, 0.001);
        device.click("iv_videoplay_back");
        View menu = device.find("sb_videoplay_vol");
        assertTrue(menu == null || !menu.isShown());
    }
}
