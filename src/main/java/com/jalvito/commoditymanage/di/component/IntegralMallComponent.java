/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and
 * ActivityModule to fill the injected fields of IntegralMallFragment, with no activity() accessor.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.fragment.IntegralMallFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface IntegralMallComponent {
    void inject(IntegralMallFragment integralMallFragment);
}
