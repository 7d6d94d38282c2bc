/*
 * Declares one per-activity graph that can fill both StaffsAchiveActivity and
 * StaffsAchiveFragment, letting the activity and its fragment share one component instance;
 * ActivityComponent adds the activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.fragment.StaffsAchiveFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 导购单个店铺的页面
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface StaffsAchiveComponent extends ActivityComponent {

    void inject(StaffsAchiveActivity staffsAchiveActivity);

    void inject(StaffsAchiveFragment staffsAchiveFragment);
}
