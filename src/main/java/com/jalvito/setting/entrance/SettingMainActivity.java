/*
 * Stand-alone launcher for the settings module: onCreate shows its layout, and onViewClicked opens
 * SettingActivity.
 */
package com.jalvito.setting.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.setting.R2;
import com.jalvito.setting.activity.SettingActivity;

/**
 * The setting module's stand-alone launcher: its one button opens the settings home.
 */
public class SettingMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_setting_main);
        ButterKnife.bind(this);
    }

    /**
     * The View argument is ignored, so any view this is attached to opens the settings home.
     */
    public void onViewClicked(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }
}
