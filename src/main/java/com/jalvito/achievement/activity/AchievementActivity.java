package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.jalvito.achievement.R;
import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.baseactivity.BaseActivity;

/**
 * The next level of the sales drill-down: hosts an AchievementFragment whose arguments are the
 * "bundle" extra that AchievementFragment.gotoNext puts (level, period, tapped row, shop code).
 */
public class AchievementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = new AchievementFragment();
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
