/*
 * Sets the injected application field on an existing OnlinePosPresenter from its provider.
 * OnlinePosPresenter_Factory calls it right after constructing each presenter.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected application field on an existing OnlinePosPresenter; the factory calls it after
 * construction.
 */
public final class OnlinePosPresenter_MembersInjector implements MembersInjector<OnlinePosPresenter> {
  private final Provider<Application> applicationProvider;

  public OnlinePosPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OnlinePosPresenter> create(Provider<Application> applicationProvider) {
    return new OnlinePosPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(OnlinePosPresenter instance) {
    // A null instance throws NullPointerException with a message instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one Application
    // depends on that provider.
    instance.application = applicationProvider.get();
  }
}
