/*
 * Standalone entry screen for the birthday module that shows its layout and opens
 * BirthdayHome2Activity from onViewClicked.
 */
package com.jalvito.birthday.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.activity.BirthdayHome2Activity;

/**
 * 生日礼模块的单独调试入口：按钮打开生日礼首页。
 */
public class BirthdayMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_main);
        ButterKnife.bind(this);
    }

    /**
     * Any view passed in opens the home screen; which view it was is not checked.
     */
    void onViewClicked(View view) {
        startActivity(new Intent(this, BirthdayHome2Activity.class));
    }
}
