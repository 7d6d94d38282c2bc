/*
 * Activity-scoped Dagger component interface for SmallMoneyActivity, depending on
 * ApplicationComponent with ActivityModule declared.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.SmallMoneyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SmallMoneyComponent {
    /**
     * Injects members into a SmallMoneyActivity.
     */
    void inject(SmallMoneyActivity smallMoneyActivity);
}
