/*
 * Gives an OnlinePosActivity its onlinePosPresenter by calling get() on a Provider captured in the
 * constructor. Callers can create it through createMembersInjector and then call either the typed
 * injectActivity or the untyped injectMembers, which casts and forwards to it; a null activity
 * throws NullPointerException.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.OnlinePosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePosActivityInjector implements MembersInjector{
    private final Provider<OnlinePosPresenter> onlinePosPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((OnlinePosActivity) instance);
    }

    public OnlinePosActivityInjector(Provider<OnlinePosPresenter> onlinePosPresenterProvider) {
        // Checked only when assertions are enabled.
        assert (onlinePosPresenterProvider != null);
        this.onlinePosPresenterProvider = onlinePosPresenterProvider;
    }

    public static MembersInjector<OnlinePosActivity> createMembersInjector(Provider<OnlinePosPresenter> onlinePosPresenterProvider) {
        return new OnlinePosActivityInjector(onlinePosPresenterProvider);
    }

    public void injectActivity(OnlinePosActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.onlinePosPresenter = this.onlinePosPresenterProvider.get();
    }
}
