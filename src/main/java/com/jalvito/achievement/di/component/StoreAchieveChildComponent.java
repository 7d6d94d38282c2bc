/*
 * Declares the per-activity graph that fills a StoreAchieveChildFragment; NewAchievementComponent
 * and AchievementMainComponent also have inject methods for this type, and it exposes no
 * activity().
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * com.jalvito.achievement.fragment.StoreAchieveChildFragment 的component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface StoreAchieveChildComponent {

    void inject(StoreAchieveChildFragment storeAchieveChildFragment);
}
