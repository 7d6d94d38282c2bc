/*
 * Sets AddCouponPresenter's field-injected application from a provider after the presenter has
 * been constructed. A null instance is rejected with an exception.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponPresenterMembersInjector implements MembersInjector<AddCouponPresenter> {
  private final Provider<Application> applicationProvider;

  public AddCouponPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddCouponPresenter> create(Provider<Application> applicationProvider) {
    return new AddCouponPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AddCouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, not once when the injector is created.
    instance.application = applicationProvider.get();
  }
}
