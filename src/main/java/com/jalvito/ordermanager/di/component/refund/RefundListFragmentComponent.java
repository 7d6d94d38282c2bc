/*
 * Declares a component for RefundListFragment that depends on ApplicationComponent. It lists
 * ActivityModule but does not extend ActivityComponent, so inject is its only method.
 */
package com.jalvito.ordermanager.di.component.refund;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface RefundListFragmentComponent {
    void inject(RefundListFragment fragment);
}
