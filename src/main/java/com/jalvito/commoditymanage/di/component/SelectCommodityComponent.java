/*
 * Declares an activity-scoped Dagger component that draws on ApplicationComponent and
 * ActivityModule to fill the injected fields of SelectCommodityAct, without extending
 * ActivityComponent.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.SelectCommodityAct;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface SelectCommodityComponent {
    void inject(SelectCommodityAct selectCommodityAct);
}
