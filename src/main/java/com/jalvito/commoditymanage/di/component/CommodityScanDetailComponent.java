/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent to inject
 * CommodityScanDetailAct; it does not extend ActivityComponent and so has no activity() accessor.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface CommodityScanDetailComponent  {
    void inject(CommodityScanDetailAct CommodityScanDetailAct);
}
