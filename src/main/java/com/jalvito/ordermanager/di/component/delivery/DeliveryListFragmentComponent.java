/*
 * Dagger component for the delivery list fragment. Unlike the activity components, it does not
 * extend ActivityComponent, so it exposes no activity().
 */
package com.jalvito.ordermanager.di.component.delivery;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DeliveryListFragmentComponent {

    /**
     * Sets the fragment's injected presenter.
     */
    void inject(DeliveryListFragment deliveryListFragment);
}
