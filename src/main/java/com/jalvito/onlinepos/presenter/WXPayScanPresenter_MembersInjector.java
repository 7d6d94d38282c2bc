/*
 * Copies one value from the application provider into the presenter's application field. The
 * provider is asked again on every injectMembers call, so the provider's own scoping decides
 * whether presenters share one Application.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected application field on an existing WXPayScanPresenter; the factory calls it after
 * construction.
 */
public final class WXPayScanPresenter_MembersInjector implements MembersInjector<WXPayScanPresenter> {
  private final Provider<Application> applicationProvider;

  public WXPayScanPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WXPayScanPresenter> create(Provider<Application> applicationProvider) {
    return new WXPayScanPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WXPayScanPresenter instance) {
    // A null instance fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
