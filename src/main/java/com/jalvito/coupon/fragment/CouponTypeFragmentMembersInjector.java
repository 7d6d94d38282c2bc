/*
 * Dagger members injector for CouponTypeFragment. create wraps a presenter Provider, and
 * injectMembers sets the fragment's mCouponPresenter from that provider, rejecting a null fragment
 * with NullPointerException.
 */
package com.jalvito.coupon.fragment;

import com.jalvito.coupon.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTypeFragmentMembersInjector implements MembersInjector<CouponTypeFragment> {
  private final Provider<CouponPresenter> presenterProvider;

  public CouponTypeFragmentMembersInjector(Provider<CouponPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponTypeFragment> create(Provider<CouponPresenter> presenterProvider) {
    return new CouponTypeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponTypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCouponPresenter = presenterProvider.get();
  }
}
