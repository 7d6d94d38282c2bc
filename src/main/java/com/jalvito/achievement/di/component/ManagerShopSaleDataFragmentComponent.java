/*
 * Declares one per-activity graph that can fill both ManagerShopSaleDataFragment and
 * ManagerShopSaleDataActivity, letting the activity and its fragment share one component instance
 * built from ApplicationComponent and ActivityModule; ActivityComponent adds activity().
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerShopSaleDataActivity;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

/**
 * 业管分组详情Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ManagerShopSaleDataFragmentComponent extends ActivityComponent {

    void inject(ManagerShopSaleDataFragment managerShopSaleDataFragment);

    void inject(ManagerShopSaleDataActivity managerShopSaleDataActivity);
}
