/*
 * Declares one activity-scoped Dagger component that injects both MallFragment and
 * MallSearchFragement, so either fragment can be filled from the same component built on
 * ApplicationComponent.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.fragment.MallSearchFragement;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface MallComponent  {
    void inject(MallFragment mallFragment);
    void inject(MallSearchFragement mallSearchFragement);
}
