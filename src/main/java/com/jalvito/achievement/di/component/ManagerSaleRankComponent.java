/*
 * Declares the per-activity graph, built from ApplicationComponent and ActivityModule, that fills
 * a ManagerSaleRankActivity and also returns its activity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerSaleRankActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业绩管理员－销售排行
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerSaleRankComponent extends ActivityComponent {

    void inject(ManagerSaleRankActivity managerSaleRankActivity);
}
