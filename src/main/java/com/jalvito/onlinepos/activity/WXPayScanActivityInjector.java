/*
 * Supplies a WXPayScanActivity with its wxPayScanPresenter by pulling one value from a
 * constructor-supplied Provider per injection. The static factory and the constructor are
 * equivalent, and injectMembers is the untyped route that casts and then calls injectActivity.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.WXPayScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayScanActivityInjector implements MembersInjector {
    private final Provider<WXPayScanPresenter> wxPayScanPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((WXPayScanActivity) instance);
    }

    public WXPayScanActivityInjector(Provider<WXPayScanPresenter> wxPayScanPresenterProvider) {
        assert (wxPayScanPresenterProvider != null);
        this.wxPayScanPresenterProvider = wxPayScanPresenterProvider;
    }

    public static MembersInjector<WXPayScanActivity> createMembersInjector(Provider<WXPayScanPresenter> wxPayScanPresenterProvider) {
        return new WXPayScanActivityInjector(wxPayScanPresenterProvider);
    }

    public void injectActivity(WXPayScanActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calling this again on the same activity replaces the field with a fresh get() result.
        instance.wxPayScanPresenter = wxPayScanPresenterProvider.get();
    }
}
