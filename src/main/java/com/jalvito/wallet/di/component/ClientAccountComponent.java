/*
 * Activity-scoped Dagger component interface depending on ApplicationComponent, with
 * ActivityModule listed as its module.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.ClientAccountActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ClientAccountComponent {
    /**
     * Populates the injectable members of a ClientAccountActivity.
     */
    void inject(ClientAccountActivity clientAccountActivity);

}
