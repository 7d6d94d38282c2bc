/*
 * Dependency-injection factory that builds a ClientAccountPresenter from a provided PayApi and
 * then applies the members injector to it. The asserts check for non-null arguments only when Java
 * assertions are enabled. create is a static shortcut to the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientAccountPresenterFactory implements Factory<ClientAccountPresenter> {
    private final MembersInjector<ClientAccountPresenter> membersInjector;
    private final Provider<PayApi> repositoryProvider;

    public ClientAccountPresenterFactory(MembersInjector<ClientAccountPresenter> membersInjector, Provider<PayApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClientAccountPresenter get() {
        // Each get call builds a new presenter and asks the provider for a PayApi again.
        return MembersInjectors.injectMembers(membersInjector, new ClientAccountPresenter(repositoryProvider.get()));
    }

    public static Factory<ClientAccountPresenter> create(MembersInjector<ClientAccountPresenter> membersInjector, Provider<PayApi> repositoryProvider) {
        return new ClientAccountPresenterFactory(membersInjector, repositoryProvider);
    }
}
