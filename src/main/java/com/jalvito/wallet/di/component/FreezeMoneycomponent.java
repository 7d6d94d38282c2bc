/*
 * Activity-scoped Dagger component contract depending on ApplicationComponent with ActivityModule,
 * whose single method fills a FreezeMoneyActivity's injectable members.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.FreezeMoneyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface FreezeMoneycomponent {
    void inject(FreezeMoneyActivity freezeMoney);
}
