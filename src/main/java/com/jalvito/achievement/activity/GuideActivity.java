/*
 * Hosts a GuideFragment in a container built in code, and exposes through getComponent the
 * component created at the very start of onCreate.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.GuideComponent;
import com.jalvito.achievement.di.component.GuideComponentImpl;
import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * A salesperson's board, the last level of the drill-down: hosts a GuideFragment whose arguments
 * are the "bundle" extra that AchievementFragment.gotoNext puts, and gives it its component.
 */
public class GuideActivity extends BaseActivity implements HasComponent<GuideComponent> {
    private GuideComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so a fragment the fragment manager restores during that
        // call can already get it from getComponent.
        component = GuideComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the transaction below, and the fragment manager on recreation, find this
        // container.
        container.setId(R.id.fl_container);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = new GuideFragment();
            // The bundle extra becomes the fragment's arguments. If the extra is missing, the
            // fragment gets null arguments.
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public GuideComponent getComponent() {
        return component;
    }
}
