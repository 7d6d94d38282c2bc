/*
 * Builds AddCouponPresenter instances for Dagger. get calls the constructor with the ShopApi and
 * CouponApi from the providers, then runs the members injector to fill the field-injected members.
 * A new presenter is built on every call.
 */
package com.jalvito.coupon.presenter;

import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.ShopApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddCouponPresenterFactory implements Factory<AddCouponPresenter> {
  private final MembersInjector<AddCouponPresenter> membersInjector;

  private final Provider<ShopApi> shopApiProvider;

  private final Provider<CouponApi> couponApiProvider;

  public AddCouponPresenterFactory(
      MembersInjector<AddCouponPresenter> membersInjector,
      Provider<ShopApi> shopApiProvider,
      Provider<CouponApi> couponApiProvider) {
    // These asserts only check when Java assertions are enabled; otherwise null arguments are
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApiProvider != null;
    this.shopApiProvider = shopApiProvider;
    assert couponApiProvider != null;
    this.couponApiProvider = couponApiProvider;
  }

  @Override
  public AddCouponPresenter get() {
    // Injection order is constructor first, then fields, which is why the application field cannot
    // be used inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddCouponPresenter(shopApiProvider.get(), couponApiProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same arguments.
   */
  public static Factory<AddCouponPresenter> create(
      MembersInjector<AddCouponPresenter> membersInjector,
      Provider<ShopApi> shopApiProvider,
      Provider<CouponApi> couponApiProvider) {
    return new AddCouponPresenterFactory(membersInjector, shopApiProvider, couponApiProvider);
  }
}
