/*
 * Fills a BillDataFragment's billDataPresenter field from the Provider handed to the constructor
 * or to the static create factory; injectMembers simply delegates to injectPresenter.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.BillDataFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDataFragmentInjector implements MembersInjector<BillDataFragment> {

    private final Provider<BillDataFragmentPresenter> provider;

    public BillDataFragmentInjector(Provider<BillDataFragmentPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<BillDataFragment> create(Provider<BillDataFragmentPresenter> provider) {
        return new BillDataFragmentInjector(provider);
    }

    @Override
    public void injectMembers(BillDataFragment instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(BillDataFragment instance) {
        // A null fragment fails fast with a NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is requested from the provider on each call, not cached here.
        instance.billDataPresenter = provider.get();
    }
}
