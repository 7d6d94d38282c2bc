/*
 * Produces a new WXPayManualPresenter on each get(). It passes the provided Application to the
 * constructor, then lets the members injector set the presenter's injected application field.
 * create only wraps the two dependencies in a new factory.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new WXPayManualPresenter per get(), then sets its injected application field.
 */
public final class WXPayManualPresenter_Factory implements Factory<WXPayManualPresenter> {
  private final MembersInjector<WXPayManualPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  public WXPayManualPresenter_Factory(
      MembersInjector<WXPayManualPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    // These null checks are assert statements and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WXPayManualPresenter get() {
    // Nothing is cached, so every request yields a distinct presenter, and field injection runs
    // after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new WXPayManualPresenter(applicationProvider.get()));
  }

  public static Factory<WXPayManualPresenter> create(
      MembersInjector<WXPayManualPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    return new WXPayManualPresenter_Factory(membersInjector, applicationProvider);
  }
}
