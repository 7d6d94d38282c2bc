/*
 * Stand-in for the 360 camera SDK's camera player (no registry serves the SDK; its native player
 * cannot load here and the camera is not rebuilt). It asks the camera cloud (the server stand-in,
 * through the SDK's signed HttpApi) for the live stream or a recording at a time, and draws a
 * placeholder frame on the view (the camera's name, live or the recording's time, the resolution,
 * mute and recording marks) that moves on each second; it fetches the recorded segments of the
 * cloud or of the camera's SD card, writes a snapshot of the frame as PNG, and keeps each call it
 * gets in `calls`. Its callback hears on the main thread.
 */
package com.qihoo.jiasdk.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.TimeLineView;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.net.HttpApi;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class CameraPlayer {
    public static class PlayInfo extends Head {
        public String url;
    }

    public static class Records extends Head {
        public List<Segment> data;
    }

    public static class Segment {
        public long start;
        public long end;
    }

    public class Session {
        public void stop() {
            calls.add("stop");
            stopped = true;
            playing = false;
            main.removeCallbacks(tick);
        }
    }

    public final Session session = new Session();
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final Camera camera;
    private final PlayerCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private GL2VideoView view;
    private volatile boolean stopped;
    private boolean playing;
    private boolean muted;
    private boolean recording;
    private int resolution;
    private long playbackTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playbackTime > 0) {
                playbackTime += 1000;
            }
            draw();
            callback.onPlayTime(currentTime());
            main.postDelayed(this, 1000);
        }
    };

    public CameraPlayer(Camera camera, PlayerCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    public void setVideoView(CameraVideoView videoView) {
        view = videoView.getGlVideoView();
        draw();
    }

    /** Mode 1: the live stream. */
    public void start(int mode) {
        calls.add("start " + mode);
        playbackTime = 0;
        open(0);
    }

    /** Plays the camera's recording from that time (ms). */
    public void playback(long time) {
        calls.add("playback " + time);
        playbackTime = time;
        open(time);
    }

    public boolean isPlayback() {
        return playbackTime > 0;
    }

    public void setMute(boolean mute) {
        calls.add("mute " + mute);
        muted = mute;
        draw();
    }

    public boolean isMuted() {
        return muted;
    }

    /** 0 standard, 1 high definition. */
    public void setResolution(int level) {
        calls.add("resolution " + level);
        resolution = level;
        draw();
    }

    public void startRecord(String path) {
        calls.add("record " + path);
        recording = true;
        draw();
    }

    public void stopRecord() {
        calls.add("record stop");
        recording = false;
        draw();
    }

    /** Writes the frame that shows as PNG; the callback hears the path, or null. */
    public void snapshot(final String path) {
        calls.add("snapshot " + path);
        String result = null;
        if (playing && view != null && view.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                result = path;
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        final String written = result;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshot(written);
            }
        });
    }

    /** Fetches the segments recorded between the times, in the cloud or on the camera's SD card. */
    public void loadRecords(final long from, final long to, final boolean sdCard) {
        calls.add("records " + from + " " + to + (sdCard ? " sd" : ""));
        new Thread(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, String> params = params();
                params.put("start", String.valueOf(from));
                params.put("end", String.valueOf(to));
                params.put("source", sdCard ? "sd" : "cloud");
                final Records records = HttpApi.getInstance().request(params, "app/record/list", Records.class);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (records == null || records.getErrorCode() != 0) {
                            callback.onRecordList(null, sdCard);
                            return;
                        }
                        List<TimeLineView.a_2> list = new ArrayList<>();
                        for (Segment segment : records.data) {
                            list.add(new TimeLineView.a_2(segment.start, segment.end));
                        }
                        callback.onRecordList(list, sdCard);
                    }
                });
            }
        }).start();
    }

    public void release() {
        calls.add("release");
        session.stop();
    }

    public long currentTime() {
        return playbackTime > 0 ? playbackTime : System.currentTimeMillis();
    }

    private void open(final long time) {
        main.removeCallbacks(tick);
        stopped = false;
        playing = false;
        draw();
        callback.onStatus(PlayEnums.PlayStatus.PlayerConnecting, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, String> params = params();
                if (time > 0) {
                    params.put("start", String.valueOf(time));
                }
                final PlayInfo info = HttpApi.getInstance().requestWithSession(params,
                        time > 0 ? "app/play/record" : "app/play/live", PlayInfo.class);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopped) {
                            return;
                        }
                        if (info == null || info.getErrorCode() != 0) {
                            callback.onStatus(PlayEnums.PlayStatus.PlayerFailed, info == null || info.getErrorMsg() == null
                                    ? "连接摄像机失败" : info.getErrorMsg());
                            return;
                        }
                        playing = true;
                        callback.onStatus(PlayEnums.PlayStatus.Playing, info.url);
                        tick.run();
                    }
                });
            }
        }).start();
    }

    private TreeMap<String, String> params() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.sn);
        params.put("sn_token", camera.snToken);
        return params;
    }

    private void draw() {
        if (view == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(currentTime()));
        view.showFrame(camera.title,
                !playing ? "连接中" : (playbackTime > 0 ? "回放 " : "直播 ") + time,
                (resolution == 1 ? "高清" : "标清") + (muted ? " 静音" : "") + (recording ? " 录制中" : ""));
    }
}
