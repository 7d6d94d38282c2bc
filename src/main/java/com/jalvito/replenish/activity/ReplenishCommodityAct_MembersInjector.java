/*
 * Sets ReplenishCommodityAct's mPresenter from a Dagger Provider each time injectMembers is
 * called; create is a static shortcut for the constructor.
 */
package com.jalvito.replenish.activity;

import com.jalvito.replenish.presenter.ReplenishCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ReplenishCommodityAct_MembersInjector
 */
public final class ReplenishCommodityAct_MembersInjector implements
        MembersInjector<ReplenishCommodityAct> {
    private final Provider<ReplenishCommodityPresenter> presenterProvider;

    public ReplenishCommodityAct_MembersInjector(
            Provider<ReplenishCommodityPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at the get call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReplenishCommodityAct> create(
            Provider<ReplenishCommodityPresenter> presenterProvider) {
        return new ReplenishCommodityAct_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ReplenishCommodityAct instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }
}
