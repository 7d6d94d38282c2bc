/*
 * Assigns a ConvertGoodsPresenter from a stored Provider to the convertGoodsPresenter field of a
 * ConvertGoodsActivity. The generic injectMembers entry point casts to the activity type and
 * delegates to injectActivity, and createMembersInjector returns a new injector around the given
 * provider.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.ConvertGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertGoodsActivityInjector implements MembersInjector{
    private final Provider<ConvertGoodsPresenter> convertGoodsPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // An object that is not a ConvertGoodsActivity fails here with ClassCastException before
        // any field is touched.
        injectActivity((ConvertGoodsActivity) instance);
    }
    public ConvertGoodsActivityInjector(Provider<ConvertGoodsPresenter> convertGoodsPresenterProvider) {
        assert (convertGoodsPresenterProvider != null);
        this.convertGoodsPresenterProvider = convertGoodsPresenterProvider;
    }

    public static MembersInjector<ConvertGoodsActivity> createMembersInjector(Provider<ConvertGoodsPresenter> convertGoodsPresenterProvider) {
        return new ConvertGoodsActivityInjector(convertGoodsPresenterProvider);
    }

    public void injectActivity(ConvertGoodsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.convertGoodsPresenter = convertGoodsPresenterProvider.get();
    }
}
