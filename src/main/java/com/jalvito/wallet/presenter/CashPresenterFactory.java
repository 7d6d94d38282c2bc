/*
 * Dependency-injection factory that builds a CashPresenter from a provided PayApi and then applies
 * the members injector to it. The asserts check for non-null arguments only when Java assertions
 * are enabled. create is a static shortcut to the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashPresenterFactory implements Factory<CashPresenter> {
    private final MembersInjector<CashPresenter> membersInjector;
    private final Provider<PayApi> repositoryProvider;

    public CashPresenterFactory(MembersInjector<CashPresenter> membersInjector, Provider<PayApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CashPresenter get() {
        // Each get call builds a new presenter and asks the provider for a PayApi again.
        return MembersInjectors.injectMembers(membersInjector, new CashPresenter(repositoryProvider.get()));
    }

    public static Factory<CashPresenter> create(MembersInjector<CashPresenter> membersInjector, Provider<PayApi> repositoryProvider) {
        return new CashPresenterFactory(membersInjector, repositoryProvider);
    }
}
