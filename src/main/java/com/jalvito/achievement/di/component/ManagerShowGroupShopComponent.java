/*
 * Declares the per-activity graph that fills a ManagerShowGroupShopActivity and through
 * ActivityComponent returns its activity; ShowGroupShopComponent is a separate graph for
 * ShowGroupShopActivity.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerShowGroupShopActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 有分组的前提下，要显示对应分组下的店铺
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerShowGroupShopComponent extends ActivityComponent {

    void inject(ManagerShowGroupShopActivity managerShowGroupShopActivity);
}
