/*
 * Declares the per-activity graph that fills a SevenTopActivity; SevenTopComponentImpl implements
 * it and needs only an ApplicationComponent.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.SevenTopActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 7+TOP 榜单Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SevenTopComponent {

    void inject(SevenTopActivity sevenTopActivity);
}
