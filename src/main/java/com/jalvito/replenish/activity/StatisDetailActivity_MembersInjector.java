/*
 * Injects StatisDetailActivity's mPresenter: the constructor stores a StatisDetailPresenter
 * Provider, create wraps the constructor, and injectMembers assigns provider.get() on every call.
 */
package com.jalvito.replenish.activity;

import com.jalvito.replenish.presenter.StatisDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisDetailActivity_MembersInjector implements MembersInjector<StatisDetailActivity> {
    private final Provider<StatisDetailPresenter> presenterProvider;

    public StatisDetailActivity_MembersInjector(Provider<StatisDetailPresenter> presenterProvider) {
        // A plain Java assert, so the null check disappears unless assertions are on.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StatisDetailActivity> create(Provider<StatisDetailPresenter> presenterProvider) {
        return new StatisDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StatisDetailActivity instance) {
        // A null target stops here with NullPointerException, and the provider is not called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }
}
