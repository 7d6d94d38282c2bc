/*
 * Members injector for ReplenishHomeActivity: it holds one presenter Provider and, on each
 * injectMembers call, writes provider.get() into mPresenter.
 */
package com.jalvito.replenish.activity;

import com.jalvito.replenish.presenter.ReplenishHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ReplenishHomeActivity_MembersInjector
 */

public final class ReplenishHomeActivity_MembersInjector  implements
        MembersInjector<ReplenishHomeActivity> {
    private final Provider<ReplenishHomePresenter> presenterProvider;

    public ReplenishHomeActivity_MembersInjector(Provider<ReplenishHomePresenter> presenterProvider) {

        // Checked only with assertions enabled, so without them a null provider goes unnoticed
        // until injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReplenishHomeActivity> create(
            Provider<ReplenishHomePresenter> presenterProvider) {
        return new ReplenishHomeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReplenishHomeActivity instance) {
        // Throws NullPointerException for a null activity before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }
}
