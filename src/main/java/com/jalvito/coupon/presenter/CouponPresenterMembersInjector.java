/*
 * Sets CouponPresenter's injected Application field from a provider, once the presenter has been
 * built with its CouponApi.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenterMembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<Application> applicationProvider;

  public CouponPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<Application> applicationProvider) {
    return new CouponPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // A null presenter is rejected with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why injector and presenter share a
    // package.
    instance.application = applicationProvider.get();
  }
}
