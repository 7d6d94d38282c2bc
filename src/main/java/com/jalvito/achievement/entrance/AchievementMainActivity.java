package com.jalvito.achievement.entrance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.di.component.AchievementMainComponent;
import com.jalvito.achievement.di.component.AchievementMainComponentImpl;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.servicelib.module.AchievementModule;

/**
 * The module's stand-alone launcher: shows in fl_container the achievement tab that the signed-in
 * staff member's role picks (the same fragment the host app's tab shows).
 */
public class AchievementMainActivity extends BaseActivity implements HasComponent<AchievementMainComponent> {
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;

    private AchievementMainComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = AchievementMainComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_main);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            Fragment board = new AchievementModule().getUiInterface().initAchieveFragment(this);
            // the boards load once visible to the user, as the host MainActivity's tab makes them
            board.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, board).commit();
        }
    }

    @Override
    public AchievementMainComponent getComponent() {
        return component;
    }
}
