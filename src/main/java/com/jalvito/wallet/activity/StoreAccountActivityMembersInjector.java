/*
 * Injects a StoreAccountPresenter into a StoreAccountActivity through a Dagger Provider. create
 * and the constructor only store the provider, and the presenter is looked up when injectMembers
 * runs on a given activity.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.StoreAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAccountActivityMembersInjector implements MembersInjector<StoreAccountActivity>
{
    private final Provider<StoreAccountPresenter> presenterProvider;

    public StoreAccountActivityMembersInjector(Provider<StoreAccountPresenter> presenterProvider) {
        // Skipped entirely when assertions are disabled, so a null provider may then pass
        // construction.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreAccountActivity> create(Provider<StoreAccountPresenter> presenterProvider) {
        return new StoreAccountActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreAccountActivity instance)
    {
        // A null activity is rejected before the provider is touched, so a bad call never fetches
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.storeAccountPresenter = presenterProvider.get();
        }
    }
}
