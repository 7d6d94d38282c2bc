/*
 * Sets DataDetailPresenter's injected Application field from a provider, after the presenter has
 * been constructed with its CouponApi.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDetailPresenterMembersInjector implements MembersInjector<DataDetailPresenter> {
  private final Provider<Application> applicationProvider;

  public DataDetailPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DataDetailPresenter> create(
      Provider<Application> applicationProvider) {
    return new DataDetailPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DataDetailPresenter instance) {
    // A null presenter fails fast here, with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each call; the field is package-private, so this injector must
    // stay in the same package.
    instance.application = applicationProvider.get();
  }
}
