/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ManagerCompetitionGroupActivity and through ActivityComponent also returns the activity it was
 * built for.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerCompetitionGroupActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业管竞赛页面
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerCompetitionGroupComponent extends ActivityComponent {

    void inject(ManagerCompetitionGroupActivity managerCompetitionGroupActivity);
}
