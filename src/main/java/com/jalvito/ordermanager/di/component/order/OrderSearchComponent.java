/*
 * Dagger component for OrderSearchActivity with the @PerActivity scope, built on ActivityModule
 * and depending on ApplicationComponent. inject fills the activity's injected members from that
 * graph.
 */
package com.jalvito.ordermanager.di.component.order;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.order.activity.OrderSearchActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface OrderSearchComponent extends ActivityComponent {
    void inject(OrderSearchActivity activity);
}
