/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ManagerOrganizationActivity and through ActivityComponent also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerOrganizationActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业绩管理员－选择店铺－组织架构
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerOrganizationComponent extends ActivityComponent {

    void inject(ManagerOrganizationActivity managerOrganizationActivity);
}
