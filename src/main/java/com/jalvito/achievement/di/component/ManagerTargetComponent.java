/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ManagerTargetDataActivity and also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerTargetDataActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerTargetComponent extends ActivityComponent {

    void inject(ManagerTargetDataActivity managerTargetDataActivity);
}
