/*
 * Activity-scoped Dagger component interface that depends on ApplicationComponent and declares
 * ActivityModule as its module.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.CashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CashComponent {
    /**
     * Fills CashActivity's injectable members.
     */
    void inject(CashActivity activity);
}
