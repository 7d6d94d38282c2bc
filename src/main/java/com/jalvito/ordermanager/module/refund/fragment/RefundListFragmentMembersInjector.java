/*
 * Assigns a presenter from the stored provider to a RefundListFragment's mPresenter field; create
 * and the constructor only keep the provider for later calls.
 */
package com.jalvito.ordermanager.module.refund.fragment;

import com.jalvito.ordermanager.refund.RefundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundListFragmentMembersInjector implements MembersInjector<RefundListFragment> {
    private final Provider<RefundListPresenter> presenterProvider;

    public RefundListFragmentMembersInjector(Provider<RefundListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RefundListFragment> create(Provider<RefundListPresenter> presenterProvider) {
        return new RefundListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundListFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(RefundListFragment instance) {
        // A null fragment is rejected; otherwise each call takes a new get() from the provider,
        // whose scope decides whether instances are shared.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = presenterProvider.get();
        }
    }
}
