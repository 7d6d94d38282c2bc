/*
 * Plays one local video in a VideoView and lets the user step to neighbouring entries of the
 * device's video list. onCreate finds the views and adds a hidden volume and brightness menu next
 * to the video. It wires the buttons to one click listener and the three seek bars to their own
 * listeners, then finds the incoming path in the list and loads it. play and pause keep the button
 * look and a once-a-second progress runnable in step. The field index records which list entry is
 * showing, so that previous and next can move from it.
 */
package com.talrezo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.jalvito.challenge.R;

import java.util.List;

/**
 * Plays a video of the phone (extra VIDEO_PATH, ICheckStoreService.openPreviewActivity): play and
 * pause, the position bar with the played and total time, the previous and next video of the
 * phone's video list (VideoLoader), and a menu with the volume and the screen brightness.
 */
public class PreviewActivity extends Activity {
    private VideoView videoView;
    private View playButton;
    private Button pauseButton;
    private TextView titleView;
    private TextView playedView;
    private TextView totalView;
    private SeekBar positionBar;
    private View menu;
    private SeekBar volumeBar;
    private SeekBar lightBar;
    private AudioManager audioManager;
    private List<VideoItem> videos;
    /**
     * Position of the showing video in videos. It stays -1 when the path is not in the list; next
     * then opens entry 0, and previous shows the no-previous toast.
     */
    private int index = -1;
    private String path;
    private final Handler handler = new Handler();
    /**
     * Copies the player position to the bar and the played time, then reposts itself a second
     * later. play starts this chain and pause removes it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int position = videoView.getCurrentPosition();
            positionBar.setProgress(position);
            // Player positions are in milliseconds, while formatDuration gets whole seconds:
            // 65,400 ms gives 65.
            playedView.setText(VideoLoader.formatDuration(position / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_ffmpeg_preview);
        videoView = (VideoView) findViewById(Resources2.Id.preview_video);
        playButton = findViewById(Resources2.Id.previre_play);
        pauseButton = (Button) findViewById(Resources2.Id.btn_videoplay_pause);
        titleView = (TextView) findViewById(Resources2.Id.tv_title);
        playedView = (TextView) findViewById(Resources2.Id.tv_videoplay_how);
        totalView = (TextView) findViewById(Resources2.Id.tv_videoplay_total);
        positionBar = (SeekBar) findViewById(Resources2.Id.sb_videoplay);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The menu is added to the video's parent and starts hidden until the menu button toggles
        // it.
        ViewGroup root = (ViewGroup) videoView.getParent();
        menu = getLayoutInflater().inflate(Resources2.Layout.videpplay_menu, root, false);
        menu.setVisibility(View.GONE);
        root.addView(menu);
        volumeBar = (SeekBar) menu.findViewById(Resources2.Id.sb_videoplay_vol);
        lightBar = (SeekBar) menu.findViewById(Resources2.Id.sb_videoplay_lig);
        // The volume bar runs from 0 to the music stream's maximum, so its progress is a volume
        // step directly; brightness runs from 0 to 255.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        lightBar.setMax(255);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == Resources2.Id.tv_back) {
                    finish();
                } else if (id == Resources2.Id.previre_play || id == Resources2.Id.btn_videoplay_pause) {
                    if (videoView.isPlaying()) {
                        pause();
                    } else {
                        play();
                    }
                } else if (id == Resources2.Id.btn_videoplay_past) {
                    open(index - 1, R.string.preview_no_previous);
                } else if (id == Resources2.Id.btn_videoplay_next) {
                    open(index + 1, R.string.preview_no_next);
                } else if (id == Resources2.Id.iv_videoplay_menu) {
                    menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    // Each toggle resyncs the bar with the current stream volume, which may have
                    // changed outside this screen; setting it also fires the volume listener with
                    // that same value.
                    volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                } else if (id == Resources2.Id.iv_videoplay_back) {
                    menu.setVisibility(View.GONE);
                } else if (id == Resources2.Id.iv_videoplay_vol_zero) {
                    volumeBar.setProgress(0);
                } else if (id == Resources2.Id.iv_videoplay_vol_big) {
                    volumeBar.setProgress(volumeBar.getMax());
                } else if (id == Resources2.Id.iv_videoplay_lig_zero) {
                    lightBar.setProgress(0);
                } else if (id == Resources2.Id.iv_videoplay_lig_big) {
                    lightBar.setProgress(lightBar.getMax());
                }
            }
        };
        // These controls are in the activity layout, while the next five are in the menu view, so
        // each set is looked up in its own parent.
        for (int id : new int[]{Resources2.Id.tv_back, Resources2.Id.previre_play, Resources2.Id.btn_videoplay_pause,
                Resources2.Id.btn_videoplay_past, Resources2.Id.btn_videoplay_next, Resources2.Id.iv_videoplay_menu}) {
            findViewById(id).setOnClickListener(click);
        }
        for (int id : new int[]{Resources2.Id.iv_videoplay_back, Resources2.Id.iv_videoplay_vol_zero, Resources2.Id.iv_videoplay_vol_big,
                Resources2.Id.iv_videoplay_lig_zero, Resources2.Id.iv_videoplay_lig_big}) {
            menu.findViewById(id).setOnClickListener(click);
        }
        positionBar.setOnSeekBarChangeListener(new Seek() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Only user drags seek. The progress runnable's own setProgress calls reach this
                // listener too and must not seek.
                if (fromUser) {
                    videoView.seekTo(value);
                }
            }
        });
        volumeBar.setOnSeekBarChangeListener(new Seek() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Flag 0 changes the music volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
            }
        });
        lightBar.setOnSeekBarChangeListener(new Seek() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Clamped to at least 1 so that a zero bar still gives a positive brightness: 0
                // gives 1/255 ≈ 0.004, and 255 gives 1.0.
                params.screenBrightness = Math.max(value, 1) / 255f;
                getWindow().setAttributes(params);
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration is known only once the media is prepared, so the bar's range (in
                // ms) and the total time (in s) are set here.
                positionBar.setMax(videoView.getDuration());
                totalView.setText(VideoLoader.formatDuration(videoView.getDuration() / 1000));
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end, pause stops the progress chain and brings back the play button.
                pause();
            }
        });

        videos = VideoLoader.getVideoList(this);
        path = getIntent().getStringExtra("VIDEO_PATH");
        // The path is compared with TextUtils.equals, which accepts null; if several entries
        // match, the last one wins.
        for (int i = 0; i < videos.size(); i++) {
            if (TextUtils.equals(videos.get(i).getPath(), path)) {
                index = i;
            }
        }
        // The first video loads without starting; it plays on the first tap.
        show(path);
    }

    private void open(int position, int noneText) {
        // An out-of-range step shows the given toast and leaves index and the current video
        // unchanged.
        if (position < 0 || position >= videos.size()) {
            Toast.makeText(this, noneText, Toast.LENGTH_SHORT).show();
            return;
        }
        index = position;
        path = videos.get(position).getPath();
        show(path);
        // A video reached by previous or next starts playing at once.
        play();
    }

    private void show(String videoPath) {
        titleView.setText(VideoLoader.getFileName(videoPath));
        playedView.setText(VideoLoader.formatDuration(0));
        videoView.setVideoPath(videoPath);
    }

    private void play() {
        videoView.start();
        playButton.setVisibility(View.GONE);
        pauseButton.setBackgroundResource(Resources2.Drawable2.bg_btn_pause);
        handler.post(progress);
    }

    private void pause() {
        videoView.pause();
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setBackgroundResource(Resources2.Drawable2.bg_btn_continue);
        handler.removeCallbacks(progress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground pauses the video, which also stops the progress runnable.
        if (videoView.isPlaying()) {
            pause();
        }
    }

    /**
     * Empty touch-tracking callbacks, so each bar's listener supplies only onProgressChanged.
     */
    private abstract static class Seek implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
