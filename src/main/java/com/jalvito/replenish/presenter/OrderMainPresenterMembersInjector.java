/*
 * Fills the field-injected application of an OrderMainPresenter from its provider;
 * OrderMainPresenterFactory applies this right after construction.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMainPresenterMembersInjector implements MembersInjector<OrderMainPresenter> {
  private final Provider<Application> applicationProvider;

  public OrderMainPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderMainPresenter> create(
      Provider<Application> applicationProvider) {
    return new OrderMainPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(OrderMainPresenter instance) {
    // A null instance throws instead of being skipped. Each call asks the provider again rather
    // than reusing an earlier value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
