/*
 * Declares the per-activity graph that fills an AchiveSpitActivity from ApplicationComponent and
 * ActivityModule; extending ActivityComponent also gives it the activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.AchiveSpitActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface AchiveSpitComponent extends ActivityComponent {

    void inject(AchiveSpitActivity achiveSpitActivity);
}
