/*
 * Gives a CouponDetailActivity its mCouponDetailPresenter by asking a stored provider each time
 * injectMembers runs. The provider is fixed at construction, through the constructor or create,
 * and the activity must be non-null when injected.
 */
package com.jalvito.coupon.activity;

import com.jalvito.coupon.presenter.CouponDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivityMembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<CouponDetailPresenter> couponDetailPresenterProvider;

  public CouponDetailActivityMembersInjector(Provider<CouponDetailPresenter> couponDetailPresenterProvider) {
    // The check holds only with assertions enabled, so a null provider can otherwise be stored.
    assert couponDetailPresenterProvider != null;
    this.couponDetailPresenterProvider = couponDetailPresenterProvider;
  }

  public static MembersInjector<CouponDetailActivity> create(Provider<CouponDetailPresenter> couponDetailPresenterProvider) {
    return new CouponDetailActivityMembersInjector(couponDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from the provider at injection time, not when this injector is built.
    instance.mCouponDetailPresenter = couponDetailPresenterProvider.get();
  }
}
