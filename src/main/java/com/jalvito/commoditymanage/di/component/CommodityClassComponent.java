/*
 * Declares an activity-scoped Dagger component that fills the injected fields of CommodityClassAtc
 * from ApplicationComponent and ActivityModule, and also exposes activity() by extending
 * ActivityComponent.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.CommodityClassAtc;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface CommodityClassComponent extends ActivityComponent {
    void inject(CommodityClassAtc commodityClassAtc);
}
