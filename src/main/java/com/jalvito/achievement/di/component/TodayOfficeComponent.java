/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a TodayOfficeActivity and through ActivityComponent also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.TodayOfficeActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 今日坐班的component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TodayOfficeComponent extends ActivityComponent  {

    void inject(TodayOfficeActivity todayOfficeActivity);
}
