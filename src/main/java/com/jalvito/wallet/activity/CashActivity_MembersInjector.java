/*
 * Supplies a CashActivity with its CashPresenter: Dagger calls injectMembers with the activity,
 * which is cast and handed to injectCashPresenter, and that writes whatever the stored Provider
 * returns into the activity's cashPresenter field.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.CashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector implements MembersInjector {
    private final Provider<CashPresenter> cashPresenterProvider;

    public CashActivity_MembersInjector(Provider<CashPresenter> cashPresenterProvider) {
        // Only checked when assertions are enabled; otherwise a null provider shows up later as a
        // NullPointerException on get().
        assert cashPresenterProvider != null;
        this.cashPresenterProvider = cashPresenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectCashPresenter((CashActivity) instance);
    }

    public static MembersInjector<CashActivity> create(Provider<CashPresenter> cashPresenterProvider) {
        return new CashActivity_MembersInjector(cashPresenterProvider);
    }

    public void injectCashPresenter(CashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cashPresenter = cashPresenterProvider.get();
        }
    }
}
