/*
 * Gives a MyWalletActivity its WalletPresenter: the provider passed to create or the constructor
 * is kept, and each injection call assigns the result of its get() to the activity's
 * myWalletPresenter field.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector {
    private final Provider<WalletPresenter> myWalletPresenterProvider;

    public MyWalletActivity_MembersInjector(Provider<WalletPresenter> myWalletPresenterProvider) {
        assert myWalletPresenterProvider != null;
        this.myWalletPresenterProvider = myWalletPresenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casting from Object means a non-MyWalletActivity argument throws ClassCastException
        // here, before the null check in injectMyWalletPresenter can run; null itself passes the
        // cast.
        injectMyWalletPresenter((MyWalletActivity) instance);
    }

    public static MembersInjector<MyWalletActivity> create(Provider<WalletPresenter> myWalletPresenterProvider) {
        return new MyWalletActivity_MembersInjector(myWalletPresenterProvider);
    }

    public void injectMyWalletPresenter(MyWalletActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.myWalletPresenter = myWalletPresenterProvider.get();
        }
    }
}
