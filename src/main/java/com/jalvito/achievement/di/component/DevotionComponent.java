/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a DevotionActivity and through ActivityComponent also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.DevotionActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 私人专柜ACtivity
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DevotionComponent extends ActivityComponent {

    void inject(DevotionActivity devotionActivity);
}
