/*
 * Declares one per-activity graph that can fill both ManagerShopDataFragment and
 * ManagerShopDataActivity, so the activity and the fragment it hosts can share one component
 * instance; ActivityComponent adds the activity() accessor.
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.ManagerShopDataActivity;
import com.jalvito.achievement.fragment.ManagerShopDataFragment;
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
public interface ManagerShopDataFragmentComponent extends ActivityComponent {

    void inject(ManagerShopDataFragment managerShopDataFragment);

    void inject(ManagerShopDataActivity managerShopDataActivity);
}
