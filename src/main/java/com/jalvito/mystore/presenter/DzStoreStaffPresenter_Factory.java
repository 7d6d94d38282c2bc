/*
 * Creates DzStoreStaffPresenter instances for dependency injection. Each get() constructs a new
 * presenter from the provider's Application and then passes it through membersInjector. create()
 * simply wraps the constructor.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DzStoreStaffPresenter_Factory implements Factory<DzStoreStaffPresenter> {
    private final MembersInjector<DzStoreStaffPresenter> membersInjector;
    private final Provider<Application> applicationProvider;

    public DzStoreStaffPresenter_Factory(MembersInjector<DzStoreStaffPresenter> membersInjector, Provider<Application> applicationProvider) {
        // These null checks apply only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DzStoreStaffPresenter get() {
        // The constructor runs before member injection, so the application field is still unset
        // while the constructor executes.
        return MembersInjectors.injectMembers(membersInjector, new DzStoreStaffPresenter(applicationProvider.get()));
    }

    public static Factory<DzStoreStaffPresenter> create(MembersInjector<DzStoreStaffPresenter> membersInjector, Provider<Application> applicationProvider) {
        return new DzStoreStaffPresenter_Factory(membersInjector, applicationProvider);
    }
}
