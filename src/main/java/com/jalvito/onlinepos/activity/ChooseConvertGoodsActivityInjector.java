/*
 * Fills the chooseConvertGoodsPresenter field of a ChooseConvertGoodsActivity from a Provider that
 * is stored at construction. createMembersInjector only wraps the constructor. injectMembers casts
 * its Object argument and passes it to injectActivity, which rejects null and calls the provider
 * once per injection.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.ChooseConvertGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseConvertGoodsActivityInjector  implements MembersInjector {
    private final Provider<ChooseConvertGoodsPresenter> chooseConvertGoodsPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((ChooseConvertGoodsActivity) instance);
    }
    public ChooseConvertGoodsActivityInjector(Provider<ChooseConvertGoodsPresenter> chooseConvertGoodsPresenterProvider) {
        // The non-null check is an assert, so it runs only when assertions are enabled; otherwise
        // a null provider is stored and shows up only when injectActivity calls get().
        assert(chooseConvertGoodsPresenterProvider !=null);
        this.chooseConvertGoodsPresenterProvider = chooseConvertGoodsPresenterProvider;
    }

    public static MembersInjector<ChooseConvertGoodsActivity> createMembersInjector(Provider<ChooseConvertGoodsPresenter> chooseConvertGoodsPresenterProvider) {
        return new ChooseConvertGoodsActivityInjector(chooseConvertGoodsPresenterProvider);
    }

    public void injectActivity(ChooseConvertGoodsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.chooseConvertGoodsPresenter = this.chooseConvertGoodsPresenterProvider.get();
    }
}
