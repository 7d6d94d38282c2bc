/*
 * Sets the recharge presenter on a RechargeActivity by pulling it from a Dagger Provider. The
 * injector is built once through create and can then be applied to any number of activity
 * instances.
 */
package com.jalvito.wallet.activity;

import com.jalvito.wallet.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity>
{
    private final Provider<RechargePresenter> presenterProvider;

    public RechargeActivityMembersInjector(Provider<RechargePresenter> presenterProvider) {
        // This runs only with assertions enabled, so a null provider may otherwise pass
        // construction.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider) {
        return new RechargeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance)
    {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each injection call.
            instance.rechargePresenter = presenterProvider.get();
        }
    }
}
