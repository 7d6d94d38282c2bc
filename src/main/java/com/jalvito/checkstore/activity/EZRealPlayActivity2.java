/*
 * Shows one camera's name and play state from the ShipinDeviceModel passed in the intent, falling
 * back to a blank model when none is given. Status 1 counts as online. Any other value shows the
 * offline bar and disables the play box. onClick is one handler that branches on the view id: back
 * closes the page, the play box updates the state label, taps on the play area toggle the title
 * bar, the camera icon opens the notice and the confirm text closes it.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.tools.widget.GifView;

import butterknife.ButterKnife;

/**
 * 萤石 live view of one camera (extra ShipinDeviceModel.DATA). No player SDK is part of the app:
 * the play area shows a placeholder frame, the play box starts and stops it, and an offline camera
 * shows its notice.
 */
public class EZRealPlayActivity2 extends BaseActivity {
    TextView tv_ezrealplay_cameraname;
    LinearLayout ll_ezrealplay_titlecontainer;
    CheckBox cb_ezrealplay_play;
    RelativeLayout rl_ezrealplay_playcontainer;
    SurfaceView realplay_sv;
    LinearLayout ll_loading_container;
    TextView tv_ezrealplay_loadtext;
    GifView gif_ezrealplay;
    ImageView iv_ezrealplay_camera;
    TextView tv_ezrealplay_sure;
    RelativeLayout rl_ezrealplay_notice;
    TextView tv_ezrealplay_errortext;
    RelativeLayout rl_ezrealplay_errorbottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_ezrealplay);
        ButterKnife.bind(this);
        ShipinDeviceModel device = (ShipinDeviceModel) getIntent().getSerializableExtra(ShipinDeviceModel.DATA);
        // A missing extra becomes a blank model so the setters below never meet null; the name and
        // status shown are then whatever that model defaults to.
        if (device == null) {
            device = new ShipinDeviceModel();
        }
        tv_ezrealplay_cameraname.setText(device.getCameraName());
        // Only status 1 is online; 0 or any other code takes the offline path, with the error text
        // filled and the play box disabled.
        boolean online = device.getStatus() == 1;
        tv_ezrealplay_errortext.setText(online ? "" : "摄像机不在线");
        rl_ezrealplay_errorbottom.setVisibility(online ? View.GONE : View.VISIBLE);
        rl_ezrealplay_notice.setVisibility(View.GONE);
        cb_ezrealplay_play.setEnabled(online);
        showPlaying(false);
    }

    /**
     * Only the label depends on the state, 正在播放 when playing and 已暂停 otherwise; the loading
     * container is made visible in both cases.
     */
    private void showPlaying(boolean playing) {
        tv_ezrealplay_loadtext.setText(playing ? "正在播放" : "已暂停");
        ll_loading_container.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_ezrealplay_back) {
            finish();
        } else if (id == R.id.cb_ezrealplay_play) {
            showPlaying(cb_ezrealplay_play.isChecked());
        } else if (id == R.id.rl_ezrealplay_playcontainer || id == R.id.realplay_sv) {
            // Each tap flips the title bar: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
            // VISIBLE.
            ll_ezrealplay_titlecontainer.setVisibility(ll_ezrealplay_titlecontainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.iv_ezrealplay_camera) {
            rl_ezrealplay_notice.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_ezrealplay_sure) {
            rl_ezrealplay_notice.setVisibility(View.GONE);
        }
    }
}
