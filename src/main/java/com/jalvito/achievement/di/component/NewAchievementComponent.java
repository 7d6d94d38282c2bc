/*
 * Declares a per-activity graph that fills StoreAchieveChildFragment and StoreAchievementFragment;
 * AchievementMainComponent fills both too, but unlike it this one does not extend
 * ActivityComponent and exposes no activity().
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业绩首页相关component
 *
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ActivityModule.class)
public interface NewAchievementComponent {

    void inject(StoreAchieveChildFragment storeAchieveChildFragment);
    void  inject(StoreAchievementFragment storeAchievementFragment);
}
