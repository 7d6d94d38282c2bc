/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ManagerChooseShopActivity and through ActivityComponent also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerChooseShopActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 管理员业绩－选择店铺Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerChooseShopComponent extends ActivityComponent {

    void inject(ManagerChooseShopActivity managerChooseShopActivity);
}
