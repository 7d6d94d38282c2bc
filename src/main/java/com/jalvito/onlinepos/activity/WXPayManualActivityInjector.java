/*
 * Injects the mWxPayManualPresenter field of a WXPayManualActivity from a Provider held by this
 * injector. injectMembers narrows its Object argument by cast and calls injectActivity, which
 * throws NullPointerException on null and otherwise takes one presenter from the provider.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.WXPayManualPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayManualActivityInjector implements MembersInjector {
    private final Provider<WXPayManualPresenter> wxPayManualPresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((WXPayManualActivity) instance);
    }

    public WXPayManualActivityInjector(Provider<WXPayManualPresenter> wxPayManualPresenterProvider) {
        assert (wxPayManualPresenterProvider != null);
        this.wxPayManualPresenterProvider = wxPayManualPresenterProvider;
    }

    public static MembersInjector<WXPayManualActivity> createMembersInjector(Provider<WXPayManualPresenter> wxPayManualPresenterProvider) {
        return new WXPayManualActivityInjector(wxPayManualPresenterProvider);
    }

    public void injectActivity(WXPayManualActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The target field is mWxPayManualPresenter; the provider parameter's name differs only in
        // prefix.
        instance.mWxPayManualPresenter = wxPayManualPresenterProvider.get();
    }
}
