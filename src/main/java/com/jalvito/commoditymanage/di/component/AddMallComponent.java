/*
 * Declares an activity-scoped Dagger component that draws on ApplicationComponent and
 * ActivityModule to fill the injected fields of AddMallActivity, and through ActivityComponent
 * also exposes activity().
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.AddMallActivity;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface AddMallComponent extends ActivityComponent {
    void inject(AddMallActivity addMallActivity);
}
