/*
 * Fills the mAddCouponPresenter field of an AddCouponActivity from a provider kept since
 * construction. The static create call and the constructor produce the same injector, and
 * injectMembers must run before the activity uses its presenter.
 */
package com.jalvito.coupon.activity;

import com.jalvito.coupon.presenter.AddCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponActivityMembersInjector implements MembersInjector<AddCouponActivity> {
  private final Provider<AddCouponPresenter> addCouponPresenterProvider;

  public AddCouponActivityMembersInjector(Provider<AddCouponPresenter> addCouponPresenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert addCouponPresenterProvider != null;
    this.addCouponPresenterProvider = addCouponPresenterProvider;
  }

  public static MembersInjector<AddCouponActivity> create(Provider<AddCouponPresenter> addCouponPresenterProvider) {
    return new AddCouponActivityMembersInjector(addCouponPresenterProvider);
  }

  @Override
  public void injectMembers(AddCouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes one value from the provider, so whether activities share a presenter depends
    // on that provider.
    instance.mAddCouponPresenter = addCouponPresenterProvider.get();
  }
}
