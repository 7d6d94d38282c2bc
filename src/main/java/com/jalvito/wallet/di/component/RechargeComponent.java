/*
 * Dagger component interface for RechargeActivity, activity-scoped, depending on
 * ApplicationComponent and declaring ActivityModule.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.RechargeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface RechargeComponent {
    /**
     * Populates RechargeActivity's members.
     */
    void inject(RechargeActivity rechargeActivity);
}
