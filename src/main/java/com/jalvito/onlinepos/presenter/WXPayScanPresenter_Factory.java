/*
 * Produces a new WXPayScanPresenter on each get(). It passes the provided Application to the
 * constructor, then lets the members injector set the presenter's injected application field.
 * create only wraps the two dependencies.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new WXPayScanPresenter per get(), then sets its injected application field.
 */
public final class WXPayScanPresenter_Factory implements Factory<WXPayScanPresenter> {
  private final MembersInjector<WXPayScanPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  public WXPayScanPresenter_Factory(
      MembersInjector<WXPayScanPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    // These null checks are assert statements and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WXPayScanPresenter get() {
    // Nothing is cached, so each request yields a distinct presenter, and field injection runs
    // after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new WXPayScanPresenter(applicationProvider.get()));
  }

  public static Factory<WXPayScanPresenter> create(
      MembersInjector<WXPayScanPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    return new WXPayScanPresenter_Factory(membersInjector, applicationProvider);
  }
}
