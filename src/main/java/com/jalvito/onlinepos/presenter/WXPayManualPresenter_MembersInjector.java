/*
 * Sets the injected application field on an existing WXPayManualPresenter from its provider.
 * WXPayManualPresenter_Factory calls it after each construction.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected application field on an existing WXPayManualPresenter; the factory calls it after
 * construction.
 */
public final class WXPayManualPresenter_MembersInjector implements MembersInjector<WXPayManualPresenter> {
  private final Provider<Application> applicationProvider;

  public WXPayManualPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WXPayManualPresenter> create(Provider<Application> applicationProvider) {
    return new WXPayManualPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WXPayManualPresenter instance) {
    // A null instance throws NullPointerException with a message instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call rather than once when the injector is built.
    instance.application = applicationProvider.get();
  }
}
