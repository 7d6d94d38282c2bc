/*
 * Sets SelectReceiverPresenter's injected Application field from a provider, after construction
 * has supplied its ShopApi and CouponApi.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReceiverPresenterMembersInjector implements MembersInjector<SelectReceiverPresenter> {
  private final Provider<Application> applicationProvider;

  public SelectReceiverPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectReceiverPresenter> create(
      Provider<Application> applicationProvider) {
    return new SelectReceiverPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SelectReceiverPresenter instance) {
    // A null presenter is rejected with a NullPointerException and message instead of failing on
    // the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, and the field's package-private access lets this
    // injector assign it.
    instance.application = applicationProvider.get();
  }
}
