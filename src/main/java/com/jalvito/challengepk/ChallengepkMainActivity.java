/*
 * Stand-alone entry screen for the module: it inflates its layout and binds it, and its public
 * onClick opens the colleague PK list.
 */
package com.jalvito.challengepk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.module.activity.ColleaguePkActivity;

import butterknife.ButterKnife;

/**
 * The module's stand-alone launcher: its button opens the colleague PKs.
 */
public class ChallengepkMainActivity extends BaseActivity {
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challengepk_main);
        ButterKnife.bind(this);
    }

    /**
     * Takes any tapped view and always starts ColleaguePkActivity with no extras.
     */
    public void onClick(View view) {
        startActivity(new Intent(this, ColleaguePkActivity.class));
    }
}
