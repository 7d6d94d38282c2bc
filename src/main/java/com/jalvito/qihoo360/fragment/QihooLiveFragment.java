/*
 * Runs one camera's video pane on the camera SDK. onCreateView reads the QihooRegisterBean from
 * the arguments, adds a CameraVideoView to mFl, creates a CameraPlayer with this fragment as its
 * PlayerCallback and gives all on-screen controls one shared click handler. The controls and the
 * public methods drive the player (live, playback, record list, mute, resolution, snapshot,
 * recording). The player answers through onStatus, onRecordList, onSnapshot and onPlayTime, which
 * update the views and pass each change to the host activity through QihooLiveListener. unbinder
 * is non-null only between onCreateView and onDestroyView, and onStatus, onSnapshot and onPlayTime
 * return early when it is null.
 */
package com.jalvito.qihoo360.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvito.commondatalib.model.qihoo.QihooRegisterBean;
import com.jalvito.commonreslib.widget.arcview.QihooArcView;
import com.jalvito.qihoo360.R;
import com.jalvito.qihoo360.listener.PlaybackTimeUtils;
import com.jalvito.qihoo360.listener.QihooLiveListener;
import com.jalvito.tools.util.TimeUtils;
import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.QihooJiaSdk;
import com.qihoo.jiasdk.TimeLineView;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.PlayEnums;
import com.qihoo.jiasdk.play.PlayerCallback;

import java.io.File;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The camera's video pane: plays the live stream or a recording through the camera SDK's player,
 * shows loading and retry, the resolution, the snapshot notice, the recording mark, the playback
 * bar with its way back to live and a full-screen overlay with its own tools; it tells its
 * activity (a QihooLiveListener) of each change.
 */
public class QihooLiveFragment extends Fragment implements PlayerCallback {
    private static final String KEY_BEAN = "QIHOOREGISTERBEAN_KEY";
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, the span loadRecords looks back
     * over.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    TextView tv_record;
    LinearLayout ll_record;
    FrameLayout mFl;
    ProgressBar mLoadingPb;
    ImageView mRetryBtn;
    QihooArcView qihooArcView;
    TextView tv_qihoo_res;
    TextView tv_close_snapnotice;
    LinearLayout ll_snapnotice;
    RelativeLayout rl_full_container;
    RelativeLayout rl_qihoo_container;
    TextView tv_full_back;
    TextView tv_video_cameraname;
    ImageView iv_full_record;
    ImageView iv_full_snap;
    ImageView iv_full_mute;
    ImageView iv_full_resolution;
    TextView tv_playback;
    LinearLayout ll_playback;
    TextView tv_watch;
    ImageView iv_yuanquan;
    LinearLayout ll_loading;

    /**
     * Set in onAttach, so the host activity must implement QihooLiveListener or the cast throws
     * ClassCastException.
     */
    private QihooLiveListener listener;
    private Unbinder unbinder;
    private QihooRegisterBean bean;
    private CameraPlayer player;
    private boolean muted;
    /**
     * Only 0 or 1, starting at 0; 1 is shown as HD, anything else as SD.
     */
    private int resolution;
    private boolean recording;
    /**
     * Reset to 0 when recording starts and raised by one on each onPlayTime callback while
     * recording.
     */
    private long recordSeconds;

    public static QihooLiveFragment newInstance(QihooRegisterBean bean) {
        QihooLiveFragment fragment = new QihooLiveFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (QihooLiveListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qihoo_fragment_live, container, false);
        // Views must be bound before any view field is used below; onDestroyView releases this
        // Unbinder.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is null unless the fragment came from newInstance, and then this line
        // throws.
        bean = (QihooRegisterBean) getArguments().getSerializable(KEY_BEAN);
        tv_video_cameraname.setText(bean.getDevName());
        CameraVideoView videoView = new CameraVideoView(getActivity(), null);
        mFl.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Views are told apart by identity. Retry resumes whichever mode was running: in playback
        // it restarts from player.currentTime(), otherwise it goes live.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mRetryBtn) {
                    if (isPlayback()) {
                        playback(player.currentTime());
                    } else {
                        live();
                    }
                } else if (v == tv_close_snapnotice) {
                    ll_snapnotice.setVisibility(View.GONE);
                } else if (v == tv_watch) {
                    live();
                } else if (v == tv_full_back) {
                    setFullScreen(false);
                } else if (v == iv_full_record) {
                    toggleRecord();
                } else if (v == iv_full_snap) {
                    snapshot();
                } else if (v == iv_full_mute) {
                    toggleMute();
                } else if (v == tv_qihoo_res || v == iv_full_resolution) {
                    switchResolution();
                }
            }
        };
        for (View v : new View[]{mRetryBtn, tv_close_snapnotice, tv_watch, tv_full_back, iv_full_record, iv_full_snap,
                iv_full_mute, iv_full_resolution, tv_qihoo_res}) {
            v.setOnClickListener(click);
        }
        // The player is built from the bean's sn, token and device name and needs the video view
        // set right after; onDestroyView releases it.
        player = QihooJiaSdk.startPlay(new Camera(bean.getSn(), bean.getSnToken(), bean.getDevName()), this);
        player.setVideoView(videoView);
        // Pushes the starting state (SD, not muted) to the icons and the listener; onAttach runs
        // before onCreateView, so the listener is set.
        showResolution();
        showMute();
        return view;
    }

    public boolean isPlayback() {
        return player.isPlayback();
    }

    public void live() {
        ll_playback.setVisibility(View.GONE);
        player.start(1);
        listener.updateStreamFlow();
    }

    /** Plays the recording from that time (ms). */
    public void playback(long time) {
        // onPlayTime keeps rewriting this label while playback runs.
        tv_playback.setText(getString(R.string.qihoo_playback_at, TimeUtils.getDateFormatter(new Date(time), TimeUtils.text_yyyy_MM_dd_HH_mm_ss)));
        ll_playback.setVisibility(View.VISIBLE);
        player.playback(time);
        listener.updateStreamFlow();
    }

    /** The recordings of the last day, in the cloud or on the camera's SD card. */
    public void loadRecords(boolean sdCard) {
        // The window is [now − DAY, now]; at now = 1,000,000,000,000 it asks for 999,913,600,000
        // to 1,000,000,000,000. The list comes back in onRecordList.
        long now = System.currentTimeMillis();
        player.loadRecords(now - DAY, now, sdCard);
    }

    public void toggleMute() {
        muted = !muted;
        player.setMute(muted);
        showMute();
    }

    public void switchResolution() {
        // Flips 0 → 1 → 0; the player gets the new value before the labels change.
        resolution = 1 - resolution;
        player.setResolution(resolution);
        showResolution();
    }

    public void snapshot() {
        // Saved as qihoo_<sn>_<millis>.png in folder(); the outcome arrives in onSnapshot.
        player.snapshot(new File(folder(), "qihoo_" + bean.getSn() + "_" + System.currentTimeMillis() + ".png").getAbsolutePath());
    }

    public void toggleRecord() {
        // Flips first, so the branch handles the new state: starting resets the counter and shows
        // a zero duration, stopping shows a toast.
        recording = !recording;
        if (recording) {
            recordSeconds = 0;
            player.startRecord(new File(folder(), "qihoo_" + bean.getSn() + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath());
            tv_record.setText(getString(R.string.qihoo_recording, PlaybackTimeUtils.formatDuration(0)));
        } else {
            player.stopRecord();
            Toast.makeText(getActivity(), R.string.qihoo_record_stopped, Toast.LENGTH_SHORT).show();
        }
        ll_record.setVisibility(recording ? View.VISIBLE : View.GONE);
        iv_full_record.setSelected(recording);
    }

    /**
     * The listener gets the opposite visibility for its own views; leaving full screen also calls
     * listener.onClickBack.
     */
    public void setFullScreen(boolean full) {
        rl_full_container.setVisibility(full ? View.VISIBLE : View.GONE);
        listener.setVisibility(full ? View.GONE : View.VISIBLE);
        if (!full) {
            listener.onClickBack();
        }
    }

    private File folder() {
        // getExternalFilesDir returns null when shared storage is unavailable; snapshots and
        // recordings then go to the internal files directory.
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir == null ? getActivity().getFilesDir() : dir;
    }

    private void showMute() {
        iv_full_mute.setImageResource(muted ? R.drawable.qihoo_mute_on : R.drawable.qihoo_mute_off);
        listener.getIsMuted(muted);
    }

    private void showResolution() {
        tv_qihoo_res.setText(resolution == 1 ? R.string.qihoo_reso_hd : R.string.qihoo_reso_sd);
        iv_full_resolution.setImageResource(resolution == 1 ? R.drawable.qihoo_reso_hd : R.drawable.qihoo_reso_sd);
        listener.getCurrentReso(resolution);
    }

    @Override
    public void onStatus(PlayEnums.PlayStatus status, String msg) {
        if (unbinder == null) {
            return;
        }
        // Connecting shows the loader, hides retry and resets the arc view to point 0; Playing
        // hides the loader; PlayerFailed also shows retry and toasts the SDK's message. Other
        // statuses change nothing.
        if (status == PlayEnums.PlayStatus.PlayerConnecting) {
            ll_loading.setVisibility(View.VISIBLE);
            mRetryBtn.setVisibility(View.GONE);
            qihooArcView.setPointIndex(0);
            listener.startLoading();
        } else if (status == PlayEnums.PlayStatus.Playing) {
            ll_loading.setVisibility(View.GONE);
            listener.stopLoading();
        } else if (status == PlayEnums.PlayStatus.PlayerFailed) {
            ll_loading.setVisibility(View.GONE);
            mRetryBtn.setVisibility(View.VISIBLE);
            listener.stopLoading();
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRecordList(List<TimeLineView.a_2> segments, boolean sdCard) {
        // A null list counts as a failed load, but an empty one is still passed on; only SD-card
        // lists get a toast with their count.
        if (segments == null) {
            Toast.makeText(getActivity(), R.string.qihoo_records_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (sdCard) {
            Toast.makeText(getActivity(), getString(R.string.qihoo_sd_records, segments.size()), Toast.LENGTH_SHORT).show();
        }
        listener.setTimeAreaList(segments);
    }

    @Override
    public void onSnapshot(String path) {
        if (unbinder == null) {
            return;
        }
        // A null path counts as failure; on success the notice stays until tv_close_snapnotice
        // hides it.
        if (path == null) {
            Toast.makeText(getActivity(), R.string.qihoo_snap_failed, Toast.LENGTH_SHORT).show();
        } else {
            ll_snapnotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayTime(long time) {
        if (unbinder == null) {
            return;
        }
        listener.updateTime(time);
        if (isPlayback()) {
            tv_playback.setText(getString(R.string.qihoo_playback_at, TimeUtils.getDateFormatter(new Date(time), TimeUtils.text_yyyy_MM_dd_HH_mm_ss)));
        }
        if (recording) {
            // Pre-increment: the first callback after starting shows 1, the fifth shows 5.
            tv_record.setText(getString(R.string.qihoo_recording, PlaybackTimeUtils.formatDuration(++recordSeconds)));
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before unbinding, and unbinder is cleared so callbacks that still
        // arrive are ignored.
        player.release();
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
