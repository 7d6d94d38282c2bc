/*
 * Builds DataDetailPresenter instances for dependency injection. get constructs a new presenter
 * with a CouponApi from the provider, then runs the members injector so the Application field is
 * set before returning it. create is a static shortcut for the constructor.
 */
package com.jalvito.coupon.presenter;

import com.jalvito.commondatalib.api2.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataDetailPresenterFactory implements Factory<DataDetailPresenter> {
  private final MembersInjector<DataDetailPresenter> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  public DataDetailPresenterFactory(
      MembersInjector<DataDetailPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    // These assertions only guard against null providers when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DataDetailPresenter(repositoryProvider.get()));
  }

  public static Factory<DataDetailPresenter> create(
      MembersInjector<DataDetailPresenter> membersInjector,
      Provider<CouponApi> repositoryProvider) {
    return new DataDetailPresenterFactory(membersInjector, repositoryProvider);
  }
}
