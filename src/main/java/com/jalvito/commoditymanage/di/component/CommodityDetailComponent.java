/*
 * Declares one activity-scoped Dagger component that injects the commodity detail activity and
 * both of its fragments, so all three screens share one component instance. It does not extend
 * ActivityComponent, so it declares no activity() accessor.
 */
package com.jalvito.commoditymanage.di.component;

import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.fragment.CommodityDetailEditFragment;
import com.jalvito.commoditymanage.fragment.CommodityDetailFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},modules = ActivityModule.class)
public interface CommodityDetailComponent {
    void inject(CommodityDetailActivity commodityDetailActivity);
    void inject(CommodityDetailFragment commodityDetailFragment);
    void inject(CommodityDetailEditFragment commodityDetailEditFragment);
}
