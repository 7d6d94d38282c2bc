/*
 * Creates StoreContactPresenter instances for dependency injection. Each get() call constructs a
 * new presenter from the provider's Application and then applies membersInjector to it. create()
 * is a static wrapper around the constructor.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreContactPresenter_Factory implements Factory<StoreContactPresenter> {
    private final MembersInjector<StoreContactPresenter> membersInjector;
    private final Provider<Application> applicationProvider;

    public StoreContactPresenter_Factory(MembersInjector<StoreContactPresenter> membersInjector, Provider<Application> applicationProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreContactPresenter get() {
        // Construction happens before membersInjector runs, and a new instance is returned on
        // every call.
        return MembersInjectors.injectMembers(membersInjector, new StoreContactPresenter(applicationProvider.get()));
    }

    public static Factory<StoreContactPresenter> create(MembersInjector<StoreContactPresenter> membersInjector, Provider<Application> applicationProvider) {
        return new StoreContactPresenter_Factory(membersInjector, applicationProvider);
    }
}
