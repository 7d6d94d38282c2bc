/*
 * Declares a per-activity injection component for the commodity replenish activity. It depends on
 * the application component, uses the activity module, and inherits the activity() accessor from
 * ActivityComponent.
 */
package com.jalvito.replenish.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.activity.ReplenishCommodityAct;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface ReplenishCommodityComponent extends ActivityComponent {
    void inject(ReplenishCommodityAct activity);


}
