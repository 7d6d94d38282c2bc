/*
 * Drives one store camera. onCreate builds a QihooRegisterBean from the route value, wires the
 * buttons and timeline, and starts on the live tab. It then initialises the SDK; if the bean is
 * complete it registers push callbacks, sets the user token and adds a QihooLiveFragment, which
 * does the streaming. Buttons call into the fragment, and the fragment reports back through the
 * QihooLiveListener methods that update icons, tabs, the timeline and the layout. Errors and push
 * events from the SDK are posted to the main thread and shown in the notice line. onDestroy clears
 * the push callback and stops push.
 */
package com.jalvito.qihoo360.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.qihoo.QihooRegisterBean;
import com.jalvito.qihoo360.R;
import com.jalvito.qihoo360.fragment.QihooLiveFragment;
import com.jalvito.qihoo360.listener.PlaybackTimeUtils;
import com.jalvito.qihoo360.listener.QihooLiveListener;
import com.jalvito.tools.util.TimeUtils;
import com.qihoo.jiasdk.PushCallbackHolder;
import com.qihoo.jiasdk.QihooCallback;
import com.qihoo.jiasdk.QihooJiaSdk;
import com.qihoo.jiasdk.QihooPushCallback;
import com.qihoo.jiasdk.TimeLineView;
import com.qihoo.jiasdk.entity.Event;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.service.MessageService;

import java.io.File;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A store camera (route activity://qihoo360/qihooactivity, parameter QIHOOREGISTERBEAN_KEY: the
 * camera's QihooRegisterBean as JSON, or its serial number alone): the live pane (QihooLiveFragment),
 * the live / recordings tabs, the tools, the recording timeline, the sound-wave Wi-Fi file, the SD
 * card's recordings and a notice line that also shows the camera's push events.
 */
public class QihooActivity extends BaseActivity implements QihooLiveListener, QihooPushCallback, QihooCallback {
    Button title_back_button;
    TextView title_textView;
    FrameLayout fl_video_layout;
    Button bt_createwav;
    RelativeLayout rl_video_container;
    Button get_sd_data;
    RelativeLayout rl_title_container;
    LinearLayout ll_record;
    LinearLayout ll_snap;
    LinearLayout ll_mute;
    LinearLayout ll_resolution;
    ImageView iv_resolution;
    ImageView iv_mute;
    LinearLayout ll_fullscreen;
    LinearLayout ll_tools_container;
    RelativeLayout rl_line_container;
    TextView tv_selecttime;
    RelativeLayout rl_notice_container;
    TextView tv_notice;
    LinearLayout ll_video_time;
    ImageView iv_video_time;
    TextView tv_live;
    View view_live;
    TextView tv_record;
    View view_record;
    LinearLayout ll_tab_container;
    FrameLayout frame;

    /**
     * Never null once readBean has run; a bare serial number still gives a bean.
     */
    private QihooRegisterBean bean;
    /**
     * Stays null when the bean is incomplete; the click handler checks for this before any camera
     * action.
     */
    private QihooLiveFragment liveFragment;
    private TimeLineView timeLineView;
    /**
     * Null until the fragment first reports recordings; the recordings tab uses null to decide
     * whether to load them.
     */
    private List<TimeLineView.a_2> segments;
    /**
     * True while the recordings tab is selected; selectTab alone sets it.
     */
    private boolean recordTab;
    /**
     * Video height saved on entering full screen and put back by onClickBack.
     */
    private int videoHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qihoo_activity_qihoo);
        ButterKnife.bind(this);
        bean = readBean(getIntent().getStringExtra("QIHOOREGISTERBEAN_KEY"));
        // With no device name, a fixed title string is used.
        title_textView.setText(TextUtils.isEmpty(bean.getDevName()) ? getString(R.string.qihoo_title) : bean.getDevName());
        title_back_button.setOnClickListener(click);
        tv_live.setOnClickListener(click);
        tv_record.setOnClickListener(click);
        ll_record.setOnClickListener(click);
        ll_snap.setOnClickListener(click);
        ll_mute.setOnClickListener(click);
        ll_resolution.setOnClickListener(click);
        ll_fullscreen.setOnClickListener(click);
        bt_createwav.setOnClickListener(click);
        get_sd_data.setOnClickListener(click);
        rl_notice_container.setOnClickListener(click);
        timeLineView = new TimeLineView(this);
        // The timeline is built in code and fills its container.
        rl_line_container.addView(timeLineView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        timeLineView.setOnChooseListener(new TimeLineView.OnChooseListener() {
            @Override
            public void onChooseComplete(long time) {
                if (liveFragment != null) {
                    // Choosing a time on the timeline plays back from that moment; without a
                    // fragment nothing happens.
                    liveFragment.playback(time);
                }
            }
        });
        // The first call sets the live tab, which hides the timeline and time row.
        selectTab(false);

        if (!QihooJiaSdk.init(getApplicationContext(), this)) {
            // A failed SDK init only shows a notice; setup continues.
            showNotice(getString(R.string.qihoo_sdk_unset));
        }
        if (bean.isEmptyData()) {
            showNotice(getString(R.string.qihoo_camera_incomplete));
            // Returning here means no push callback, no token and no fragment, so the camera
            // buttons only show the incomplete notice.
            return;
        }
        PushCallbackHolder.setPushCallback(this);
        QihooJiaSdk.setUserToken(new UserToken(bean.getUid(), bean.getUsid(), bean.getPushKey()));
        liveFragment = QihooLiveFragment.newInstance(bean);
        // commitNow attaches the fragment before onCreate returns, instead of at a later point.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video_layout, liveFragment).commitNow();
    }

    /** The route's value: the camera's QihooRegisterBean as JSON, or a bare serial number. */
    private static QihooRegisterBean readBean(String value) {
        QihooRegisterBean registerBean = null;
        // A value that starts with "{" after trimming is read as JSON; any other value, such as a
        // plain serial number, goes to the branch below.
        if (value != null && value.trim().startsWith("{")) {
            registerBean = new Gson().fromJson(value, QihooRegisterBean.class);
        }
        // This also covers a null value, which gives a bean with a null serial number.
        if (registerBean == null) {
            registerBean = new QihooRegisterBean();
            registerBean.setSn(value);
        }
        return registerBean;
    }

    private final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == title_back_button) {
                finish();
            } else if (v == rl_notice_container) {
                rl_notice_container.setVisibility(View.GONE);
            } else if (v == bt_createwav) {
                askWifi();
            } else if (liveFragment == null) {
                showNotice(getString(R.string.qihoo_camera_incomplete));
            } else if (v == tv_live) {
                selectTab(false);
                liveFragment.live();
            } else if (v == tv_record) {
                selectTab(true);
                // The first visit to the tab loads recordings with false; after that the cached
                // segments are played straight away.
                if (segments == null) {
                    liveFragment.loadRecords(false);
                } else {
                    playLastRecording();
                }
            } else if (v == get_sd_data) {
                selectTab(true);
                liveFragment.loadRecords(true);
            } else if (v == ll_record) {
                liveFragment.toggleRecord();
            } else if (v == ll_snap) {
                liveFragment.snapshot();
            } else if (v == ll_mute) {
                liveFragment.toggleMute();
            } else if (v == ll_resolution) {
                liveFragment.switchResolution();
            } else if (v == ll_fullscreen) {
                liveFragment.setFullScreen(true);
            }
        }
    };

    private void selectTab(boolean record) {
        recordTab = record;
        tv_live.setSelected(!record);
        tv_record.setSelected(record);
        view_live.setVisibility(record ? View.INVISIBLE : View.VISIBLE);
        view_record.setVisibility(record ? View.VISIBLE : View.INVISIBLE);
        rl_line_container.setVisibility(record ? View.VISIBLE : View.GONE);
        ll_video_time.setVisibility(record ? View.VISIBLE : View.GONE);
    }

    private void playLastRecording() {
        long start = PlaybackTimeUtils.getPlaybackStartTime(segments);
        // A start of 0 means the segments hold no recording.
        if (start == 0) {
            showNotice(getString(R.string.qihoo_no_recording));
        } else {
            timeLineView.setCurrentTime(start);
            liveFragment.playback(start);
        }
    }

    private void askWifi() {
        final LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText ssid = new EditText(this);
        // The two fields get fixed ids from resources.
        ssid.setId(R.id.qihoo_wifi_ssid);
        ssid.setHint(R.string.qihoo_wifi_ssid);
        final EditText pwd = new EditText(this);
        pwd.setId(R.id.qihoo_wifi_pwd);
        pwd.setHint(R.string.qihoo_wifi_pwd);
        form.addView(ssid);
        form.addView(pwd);
        new AlertDialog.Builder(this).setTitle(R.string.qihoo_createwav).setView(form)
                .setNegativeButton(R.string.qihoo_cancel, null)
                .setPositiveButton(R.string.qihoo_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The network name is trimmed but the password is not, so spaces in the
                        // password stay as typed.
                        createWav(ssid.getText().toString().trim(), pwd.getText().toString());
                    }
                }).show();
    }

    private void createWav(String ssid, String pwd) {
        // An empty network name shows a toast and creates no file.
        if (TextUtils.isEmpty(ssid)) {
            Toast.makeText(this, R.string.qihoo_wifi_ssid_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The external files folder is used when available, otherwise internal storage.
        File dir = getExternalFilesDir(null) == null ? getFilesDir() : getExternalFilesDir(null);
        String stamp = QihooJiaSdk.createWavFile(dir.getAbsolutePath(), "qihoo_wifi.wav", ssid, pwd);
        // A null return from the SDK means failure; otherwise the notice shows the full path of
        // the file.
        showNotice(stamp == null ? getString(R.string.qihoo_wav_failed)
                : getString(R.string.qihoo_wav_done, new File(dir, "qihoo_wifi.wav").getAbsolutePath()));
    }

    private void showNotice(String text) {
        tv_notice.setText(text);
        rl_notice_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIsMuted(boolean hasMuted) {
        iv_mute.setImageResource(hasMuted ? R.drawable.qihoo_mute_on : R.drawable.qihoo_mute_off);
        iv_mute.setSelected(hasMuted);
    }

    @Override
    public void getCurrentReso(int currentReso) {
        // Resolution 1 shows the HD icon and selects it; any other value shows SD.
        iv_resolution.setImageResource(currentReso == 1 ? R.drawable.qihoo_reso_hd : R.drawable.qihoo_reso_sd);
        iv_resolution.setSelected(currentReso == 1);
    }

    /** The pane switched between the live stream and a recording: the tabs follow. */
    @Override
    public void updateStreamFlow() {
        // The tabs follow the fragment's mode only when it differs from the current tab, so
        // selectTab does not run again for nothing.
        if (recordTab != liveFragment.isPlayback()) {
            selectTab(liveFragment.isPlayback());
        }
    }

    @Override
    public void onClickBack() {
        ViewGroup.LayoutParams params = rl_video_container.getLayoutParams();
        // Puts back the height saved by setVisibility when full screen started.
        params.height = videoHeight;
        rl_video_container.setLayoutParams(params);
    }

    @Override
    public void setTimeAreaList(List<TimeLineView.a_2> list) {
        segments = list;
        timeLineView.setTimeAreaList(list);
        // If the recordings tab is already open, the newest recording starts as soon as the list
        // arrives; this completes the first tap on that tab.
        if (recordTab) {
            playLastRecording();
        }
    }

    @Override
    public void startLoading() {
        // While loading, the tools are disabled and drawn at half opacity.
        ll_tools_container.setEnabled(false);
        ll_tools_container.setAlpha(0.5f);
    }

    @Override
    public void stopLoading() {
        ll_tools_container.setEnabled(true);
        ll_tools_container.setAlpha(1f);
    }

    @Override
    public void updateTime(long time) {
        // The time shows as year-month-day hours:minutes:seconds, and the timeline marker moves to
        // match.
        tv_selecttime.setText(TimeUtils.getDateFormatter(new Date(time), TimeUtils.text_yyyy_MM_dd_HH_mm_ss));
        timeLineView.setCurrentTime(time);
    }

    /** The pane's full screen hides the title and the panel below (GONE) and brings them back. */
    @Override
    public void setVisibility(int visibility) {
        rl_title_container.setVisibility(visibility);
        frame.setVisibility(visibility);
        ViewGroup.LayoutParams params = rl_video_container.getLayoutParams();
        // Only hiding saves the height and makes the video fill the screen; showing again leaves
        // the height to onClickBack.
        if (visibility != View.VISIBLE) {
            videoHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_video_container.setLayoutParams(params);
        }
    }

    @Override
    public void onErrorMsg(final int code, final String msg) {
        // Only codes of 10000 and above are shown; the notice is posted to the main thread because
        // it changes views.
        if (code >= 10000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showNotice(getString(R.string.qihoo_sdk_error, code, msg));
                }
            });
        }
    }

    @Override
    public void onMsgSocketStateChanged(int state, String msg) {
    }

    /** A push from the cloud: an event of this camera shows in the notice line. */
    @Override
    public void onEventArrived(final Event event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Events from other cameras are ignored, matched by serial number.
                if (TextUtils.equals(event.sn, bean.getSn())) {
                    showNotice(event.content);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The callback is cleared before destruction so later pushes do not reach this screen.
        PushCallbackHolder.setPushCallback(null);
        MessageService.stopPush();
        super.onDestroy();
    }
}
