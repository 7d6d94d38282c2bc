/*
 * Builds CouponDetailPresenter instances for dependency injection. get takes a CouponApi from its
 * provider, constructs the presenter with it, then runs the members injector so the Application
 * field is filled before the presenter is returned. Every get call makes a new presenter, and
 * create is a static shortcut for the constructor.
 */
package com.jalvito.coupon.presenter;

import com.jalvito.commondatalib.api2.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponDetailPresenterFactory implements Factory<CouponDetailPresenter> {
  private final MembersInjector<CouponDetailPresenter> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  public CouponDetailPresenterFactory(
      MembersInjector<CouponDetailPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponDetailPresenter(repositoryProvider.get()));
  }

  public static Factory<CouponDetailPresenter> create(
      MembersInjector<CouponDetailPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    return new CouponDetailPresenterFactory(membersInjector, repositoryProvider);
  }
}
