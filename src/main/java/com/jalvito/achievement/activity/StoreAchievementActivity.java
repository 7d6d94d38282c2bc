/*
 * Hosts one StoreAchievementFragment in activity_main_container. Its NewAchievementComponent is
 * built before super.onCreate, so fragments restored there can already reach it through
 * getComponent. The fragment is added only on a fresh start; on a restore, the FragmentManager
 * brings back the one it saved.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.di.component.NewAchievementComponent;
import com.jalvito.achievement.di.component.NewAchievementComponentImpl;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;

/**
 * The store board of a chosen shop: hosts StoreAchievementFragment with the extras
 * "STAFF_INFO_BEAN" and "distributorName" as its arguments; its pages inject through this
 * activity's component.
 */
public class StoreAchievementActivity extends BaseActivity implements HasComponent<NewAchievementComponent> {
    /**
     * Bound by ButterKnife.bind through the library's R2 id.
     */
    @BindView(R2.id.activity_main_container)
    FrameLayout activityMainContainer;

    private NewAchievementComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = NewAchievementComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_achievement);
        ButterKnife.bind(this);
        // A non-null state means the saved fragment is already being restored; adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            StoreAchievementFragment fragment = new StoreAchievementFragment();
            // The arguments are the intent's whole extras Bundle, which is null when the intent
            // carries no extras.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.activity_main_container, fragment).commit();
        }
    }

    @Override
    public NewAchievementComponent getComponent() {
        return component;
    }
}
