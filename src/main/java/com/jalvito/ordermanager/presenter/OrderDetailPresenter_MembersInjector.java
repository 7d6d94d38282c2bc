/*
 * Fills the application field of an OrderDetailPresenter that already exists, taking the value
 * from its provider.
 */
package com.jalvito.ordermanager.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<Application> applicationProvider;

  public OrderDetailPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A null instance fails with NullPointerException even when assertions are disabled, unlike
    // the assert in the constructor.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call draws a value from the provider; whether repeated calls yield the same Application
    // depends on that provider.
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<OrderDetailPresenter> create(Provider<Application> applicationProvider) {
    return new OrderDetailPresenter_MembersInjector(applicationProvider);
  }
}
