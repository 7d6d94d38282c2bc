/*
 * Declares a component for OrderListFragment. Unlike the activity components it does not extend
 * ActivityComponent, so it exposes only inject.
 */
package com.jalvito.ordermanager.di.component.order;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragment;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface OrderListFragmentComponent {
    void inject(OrderListFragment fragment);
}
