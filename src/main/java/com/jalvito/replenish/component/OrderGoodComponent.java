/*
 * Declares a per-activity injection component, built on the application component and the activity
 * module, that fills the injected fields of five order-related fragments. It has one inject
 * overload for each fragment type.
 */
package com.jalvito.replenish.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.fragment.IndentFragment;
import com.jalvito.replenish.fragment.OrderMainFragment;
import com.jalvito.replenish.fragment.OrderSearchFragment;
import com.jalvito.replenish.fragment.ReserveFragment;
import com.jalvito.replenish.fragment.StatisFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface OrderGoodComponent {
    // Each overload takes one concrete fragment type, so the compiler picks the overload from the
    // static type of the argument.
    void inject(OrderMainFragment orderMainFragment);

    void inject(OrderSearchFragment orderSearchFragment);

    void inject(ReserveFragment orderFragment);

    void inject(IndentFragment orderFragment);

    void inject(StatisFragment statisFragment);

}
