/*
 * Sets the presenter field of a RefundDetailActivity from a Provider after the activity exists.
 * The constructor and the static create factory only store the provider; each injectMembers call
 * then asks it for a RefundDetailPresenter.
 */
package com.jalvito.ordermanager.module.refund.activity;

import com.jalvito.ordermanager.refund.RefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivityMembersInjector implements MembersInjector<RefundDetailActivity> {
    private final Provider<RefundDetailPresenter> presenterProvider;

    public RefundDetailActivityMembersInjector(Provider<RefundDetailPresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RefundDetailActivity> create(Provider<RefundDetailPresenter> presenterProvider) {
        return new RefundDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A null activity is rejected before the provider is asked, so no presenter is
            // requested for it.
            instance.mPresenter = this.presenterProvider.get();
        }
    }
}
