/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and
 * ActivityModule to fill the injected fields of AddMerchandiseAct; extending ActivityComponent
 * adds the activity() accessor to it.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.AddMerchandiseAct;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface AddMerchandiseComponent extends ActivityComponent {
    void inject(AddMerchandiseAct addMerchandiseAct);
}
