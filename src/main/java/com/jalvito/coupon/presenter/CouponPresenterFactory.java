/*
 * Builds CouponPresenter instances for dependency injection. get constructs a new presenter with a
 * CouponApi from the provider, then runs the members injector so the Application field is set
 * before returning it. create is a static shortcut for the constructor.
 */
package com.jalvito.coupon.presenter;

import com.jalvito.commondatalib.api2.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    // Assert checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenter(repositoryProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    return new CouponPresenterFactory(membersInjector, repositoryProvider);
  }
}
