/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * an OnlineAchiveActivity and through ActivityComponent also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.OnlineAchiveActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 线上店铺业绩Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface OnlineAchiveComponent extends ActivityComponent {

    void inject(OnlineAchiveActivity onlineAchiveActivity);
}
