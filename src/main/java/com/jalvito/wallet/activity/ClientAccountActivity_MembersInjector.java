/*
 * Fills a ClientAccountActivity's clientAccountPresenter field from a Provider held since
 * construction. The untyped injectMembers entry point casts its argument to ClientAccountActivity,
 * so any other type fails with ClassCastException before injection starts; a null argument reaches
 * the explicit null check instead.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.ClientAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientAccountActivity_MembersInjector implements MembersInjector {
    private final Provider<ClientAccountPresenter> clientAccountPresenterProvider;

    public ClientAccountActivity_MembersInjector(Provider<ClientAccountPresenter> clientAccountPresenterProvider) {
        assert clientAccountPresenterProvider != null;
        this.clientAccountPresenterProvider = clientAccountPresenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectClientAccountPresenter((ClientAccountActivity) instance);
    }

    public static MembersInjector<ClientAccountActivity> create(Provider<ClientAccountPresenter> clientAccountPresenterProvider) {
        return new ClientAccountActivity_MembersInjector(clientAccountPresenterProvider);
    }

    public void injectClientAccountPresenter(ClientAccountActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() anew; whether two injections yield the same presenter
            // depends on the provider's scope.
            instance.clientAccountPresenter = clientAccountPresenterProvider.get();
        }
    }
}
