/*
 * Dagger component for the add-warehouse-address activity, scoped @PerActivity. It takes the
 * Application from ApplicationComponent and the Activity from ActivityModule.
 */
package com.jalvito.ordermanager.di.component.delivery;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface AddWareHouseAddressComponent extends ActivityComponent{


    /**
     * Fills the activity's injected fields. Call it once the activity exists and before it uses
     * its presenter.
     */
    void inject(AddWareHouseAddressActivity addWareHouseAddressActivity);
}
