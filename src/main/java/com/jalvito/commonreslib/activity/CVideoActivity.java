/*
 * Plays the video whose URI arrives as the starting intent's data. The player is paused whenever
 * the screen leaves the foreground and released when the activity is destroyed.
 */
package com.jalvito.commonreslib.activity;

import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.EMVideoView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.R;

/**
 * 视频播放: plays the video of the starting intent's data.
 */
public class CVideoActivity extends BaseActivity {
    EMVideoView emVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvideo);
        ButterKnife.bind(this);
        Uri video = getIntent().getData();
        // With no data URI the player stays empty and nothing starts.
        if (video != null) {
            emVideoView.setVideoURI(video);
            emVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        emVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Only release frees the player; onPause merely pauses it.
        emVideoView.release();
        super.onDestroy();
    }
}
