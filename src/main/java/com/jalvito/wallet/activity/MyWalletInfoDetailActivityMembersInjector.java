/*
 * Fills the presenter field of a MyWalletInfoDetailActivity from a Dagger Provider. The static
 * create method only wraps the constructor, and injectMembers must run on an existing activity
 * before that activity uses its presenter.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.MyWalletInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletInfoDetailActivityMembersInjector implements MembersInjector<MyWalletInfoDetailActivity> {
    private final Provider<MyWalletInfoDetailPresenter> presenterProvider;

    public MyWalletInfoDetailActivityMembersInjector(Provider<MyWalletInfoDetailPresenter> presenterProvider) {
        // This check only runs when assertions are enabled. Without them, a null provider is
        // stored and fails at the first injectMembers call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyWalletInfoDetailActivity> create(Provider<MyWalletInfoDetailPresenter> presenterProvider) {
        return new MyWalletInfoDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyWalletInfoDetailActivity instance)
    {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field is filled from whatever the provider returns on each call.
            instance.myWalletInfoDetailPresenter = presenterProvider.get();
        }
    }
}
