/*
 * Declares one activity-scoped Dagger component that injects both WareHouseFragment and
 * WareHouseSearchFregement from ApplicationComponent and ActivityModule. Because it extends
 * ActivityComponent, it also exposes activity() to these fragments.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.fragment.WareHouseFragment;
import com.jalvito.commoditymanage.fragment.WareHouseSearchFregement;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface WareHouseComponent extends ActivityComponent  {
    void inject(WareHouseFragment wareHouseFragment);
    void inject(WareHouseSearchFregement wareHouseSearchFregement);
}
