/*
 * Fills CouponDetailPresenter's injected Application field from a provider, after the presenter
 * has been constructed with its CouponApi.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailPresenterMembersInjector implements MembersInjector<CouponDetailPresenter> {
  private final Provider<Application> applicationProvider;

  public CouponDetailPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CouponDetailPresenter> create(
      Provider<Application> applicationProvider) {
    return new CouponDetailPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CouponDetailPresenter instance) {
    // A null target is rejected with an explicit NullPointerException and message rather than
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each presenter gets whatever Application it supplies
    // at that moment.
    instance.application = applicationProvider.get();
  }
}
