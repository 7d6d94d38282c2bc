/*
 * Sets the presenter field of a RefundSearchActivity from a Provider after the activity exists.
 * The constructor and the static create factory only store the provider; each injectMembers call
 * then asks it for a RefundSearchPresenter.
 */
package com.jalvito.ordermanager.module.refund.activity;

import com.jalvito.ordermanager.refund.RefundSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundSearchActivityMembersInjector implements MembersInjector<RefundSearchActivity> {
    private final Provider<RefundSearchPresenter> presenterProvider;

    public RefundSearchActivityMembersInjector(Provider<RefundSearchPresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RefundSearchActivity> create(Provider<RefundSearchPresenter> presenterProvider) {
        return new RefundSearchActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A null activity throws before the provider is asked, so no presenter is requested
            // for it.
            instance.mPresenter = this.presenterProvider.get();
        }
    }
}
