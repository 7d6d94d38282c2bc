/*
 * Builds CardDisPresenter instances for Dagger. get calls the constructor with the ShopApi and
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

public final class CardDisPresenterFactory implements Factory<CardDisPresenter> {
  private final MembersInjector<CardDisPresenter> membersInjector;

  private final Provider<ShopApi> shopApiProvider;

  private final Provider<CouponApi> couponApiProvider;

  public CardDisPresenterFactory(
      MembersInjector<CardDisPresenter> membersInjector,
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
  public CardDisPresenter get() {
    // Injection order is constructor first, then fields, so the application field is unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CardDisPresenter(shopApiProvider.get(), couponApiProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same arguments.
   */
  public static Factory<CardDisPresenter> create(
      MembersInjector<CardDisPresenter> membersInjector,
      Provider<ShopApi> shopApiProvider,
      Provider<CouponApi> couponApiProvider) {
    return new CardDisPresenterFactory(membersInjector, shopApiProvider, couponApiProvider);
  }
}
