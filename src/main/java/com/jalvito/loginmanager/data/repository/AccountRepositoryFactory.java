/*
 * Dagger Factory that builds a new AccountRepository from the Application supplied by a Provider
 * and then runs the given MembersInjector on it. Each get call creates a fresh instance; nothing
 * is cached.
 */
package com.jalvito.loginmanager.data.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    private final MembersInjector<AccountRepository> membersInjector;
    private final Provider<Application> applicationProvider;

    public AccountRepositoryFactory(MembersInjector<AccountRepository> membersInjector, Provider<Application> applicationProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument shows up
        // only when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountRepository get() {
        return MembersInjectors.injectMembers(this.membersInjector, new AccountRepository(this.applicationProvider.get()));
    }

    public static Factory<AccountRepository> create(MembersInjector<AccountRepository> membersInjector, Provider<Application> applicationProvider) {
        return new AccountRepositoryFactory(membersInjector, applicationProvider);
    }
}
