/*
 * A launcher screen with a single action: any view wired to onViewClicked opens
 * HuodongHomeActivity.
 */
package com.jalvito.marketingactivity.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.activity.HuodongHomeActivity;

import butterknife.ButterKnife;

/**
 * The module's stand-alone launcher: its button opens the activities.
 */
public class ActMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_main);
        ButterKnife.bind(this);
    }

    /**
     * The clicked view is not checked, so every view that calls this handler starts the same
     * screen.
     */
    public void onViewClicked(View view) {
        startActivity(new Intent(this, HuodongHomeActivity.class));
    }
}
