/*
 * Gives a SmallMoneyActivity its presenter by reading a Dagger Provider. Construction through
 * create keeps only the provider, and the presenter itself is fetched later, inside injectMembers,
 * for the activity passed in.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.SmallMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallMoneyActivityMembersInjector implements MembersInjector<SmallMoneyActivity>
{
    private final Provider<SmallMoneyPresenter> presenterProvider;

    public SmallMoneyActivityMembersInjector(Provider<SmallMoneyPresenter> presenterProvider) {
        // Checked only when assertions are on; otherwise a null provider surfaces later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SmallMoneyActivity> create(Provider<SmallMoneyPresenter> presenterProvider)
    {
        return new SmallMoneyActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SmallMoneyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call reads a fresh result from the provider and writes it straight into the
            // package-visible field.
            instance.smallMoneyPresenter = presenterProvider.get();
        }
    }
}
