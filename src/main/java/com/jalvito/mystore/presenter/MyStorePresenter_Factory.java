/*
 * Creates MyStorePresenter instances for dependency injection. get() builds a new presenter from
 * the provider's Application, then runs membersInjector to set its injected fields. create() wraps
 * the constructor.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStorePresenter_Factory implements Factory<MyStorePresenter> {
    private final MembersInjector<MyStorePresenter> membersInjector;
    private final Provider<Application> applicationProvider;

    public MyStorePresenter_Factory(MembersInjector<MyStorePresenter> membersInjector, Provider<Application> applicationProvider) {
        // Null checks that take effect only with Java assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyStorePresenter get() {
        // The presenter is constructed before injection, so its constructor sees an unset
        // application field.
        return MembersInjectors.injectMembers(membersInjector, new MyStorePresenter(applicationProvider.get()));
    }

    public static Factory<MyStorePresenter> create(MembersInjector<MyStorePresenter> membersInjector, Provider<Application> applicationProvider) {
        return new MyStorePresenter_Factory(membersInjector, applicationProvider);
    }
}
