/*
 * Activity-scoped Dagger component interface depending on ApplicationComponent, with
 * ActivityModule listed as its module.
 */
package com.jalvito.wallet.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.MyWalletInfoDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MyWalletInfoDetailComponent {
    /**
     * Fills the injectable members of a MyWalletInfoDetailActivity.
     */
    void inject(MyWalletInfoDetailActivity myWalletInfoDetailActivity);
}
