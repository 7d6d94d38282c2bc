/*
 * Settings home. onCreate titles the screen and registers this activity as click listener for four
 * rows and the logout button. onClick maps the clicked view's id to the screen it opens, or, for
 * logout, asks the login module to sign out and then closes.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.setting.R2;

/**
 * Settings home (route "activity://Setting/SettingHome", from the me page): account security, the
 * user guide, the function introduction, the app download code, and logout.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_setting);
        ((TextView) findViewById(R2.id.include_title_textView)).setText("设置");
        findViewById(R2.id.rl_setting_security).setOnClickListener(this);
        findViewById(R2.id.rl_setting_userguide).setOnClickListener(this);
        findViewById(R2.id.rl_setting_function).setOnClickListener(this);
        findViewById(R2.id.rl_setting_download).setOnClickListener(this);
        findViewById(R2.id.btn_setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The views are not kept in fields, so the id is what tells them apart.
        int id = v.getId();
        if (id == R2.id.rl_setting_security) {
            startActivity(new Intent(this, AccountSecurityActivity.class));
        } else if (id == R2.id.rl_setting_userguide) {
            startActivity(new Intent(this, UserGuideActivity.class));
        } else if (id == R2.id.rl_setting_function) {
            startActivity(new Intent(this, FunctionIntroductionActivity.class));
        } else if (id == R2.id.rl_setting_download) {
            startActivity(new Intent(this, APPDownloadAct.class));
        } else if (id == R2.id.btn_setting_logout) {
            // Without a login service nothing signs out, but the screen still finishes below.
            ILoginService loginService = new LoginModule().getServiceInterface();
            if (loginService != null) {
                loginService.logout(getApplication());
            }
            // signed out: nothing of the signed-in app stays beneath the login screen
            finish();
        }
    }
}
