/*
 * Activity-scoped Dagger component that depends on ApplicationComponent, uses ActivityModule, and
 * injects LoginActivity.
 */
package com.jalvito.loginmanager.di.component;

import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.PerActivity;
import com.jalvito.loginmanager.LoginActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface AccountComponent extends ActivityComponent {
    // Fills LoginActivity's injectable fields, which AccountComponentImpl wires to a
    // LoginPresenter provider.
    void inject(LoginActivity loginActivity);
}
