/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and
 * ActivityModule to fill the injected fields of MeCommodityActivity; it declares no activity()
 * accessor.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.MeCommodityActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface MeCommodityComponent {
    void inject(MeCommodityActivity meCommodityActivity);
}
