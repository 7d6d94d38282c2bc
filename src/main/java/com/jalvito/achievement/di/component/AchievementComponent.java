/*
 * Declares the per-activity Dagger graph that fills an AchievementFragment from
 * ApplicationComponent and ActivityModule; AchievementComponentImpl implements it and shows how
 * the presenter reaches the fragment.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业绩首页相关component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface AchievementComponent extends ActivityComponent {

    void inject(AchievementFragment achievementFragment);
}
