/*
 * Declares the per-activity graph that fills a ShowGroupShopActivity; it does not extend
 * ActivityComponent, so unlike ManagerShowGroupShopComponent it has no activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ShowGroupShopActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 有分组的前提下，要显示对应分组下的店铺
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShowGroupShopComponent {

    void inject(ShowGroupShopActivity showGroupShopActivity);
}
