/*
 * Injects a FreezeMoneyPresenter into a FreezeMoneyActivity by reading the Provider stored at
 * construction. create is the static factory over the constructor; injectMembers and
 * injectFreezeMoneyPresenter both end in the same field write, the first only adding a cast from
 * Object.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.FreezeMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreezeMoneyActivity_MembersInjector implements MembersInjector {
    private final Provider<FreezeMoneyPresenter> freezeMoneyPresenterProvider;

    public FreezeMoneyActivity_MembersInjector(Provider<FreezeMoneyPresenter> freezeMoneyPresenterProvider) {
        assert freezeMoneyPresenterProvider != null;
        this.freezeMoneyPresenterProvider = freezeMoneyPresenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectFreezeMoneyPresenter((FreezeMoneyActivity) instance);
    }

    public static MembersInjector<FreezeMoneyActivity> create(Provider<FreezeMoneyPresenter> freezeMoneyPresenterProvider) {
        return new FreezeMoneyActivity_MembersInjector(freezeMoneyPresenterProvider);
    }

    public void injectFreezeMoneyPresenter(FreezeMoneyActivity instance) {
        // A null activity is rejected with an explicit NullPointerException rather than failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.freezeMoneyPresenter = freezeMoneyPresenterProvider.get();
        }
    }
}
