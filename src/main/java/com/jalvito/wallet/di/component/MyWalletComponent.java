/*
 * Activity-scoped Dagger component interface that depends on ApplicationComponent and lists
 * ActivityModule.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.MyWalletActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface MyWalletComponent {
    /**
     * Injects a MyWalletActivity's members.
     */
    void inject(MyWalletActivity myWalletActivity);
}
