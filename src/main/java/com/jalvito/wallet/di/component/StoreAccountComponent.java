/*
 * Activity-scoped Dagger component interface for StoreAccountActivity that depends on
 * ApplicationComponent and names ActivityModule.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.StoreAccountActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface StoreAccountComponent {
    /**
     * Fills a StoreAccountActivity's injectable members.
     */
    void inject(StoreAccountActivity storeAccountActivity);
}
