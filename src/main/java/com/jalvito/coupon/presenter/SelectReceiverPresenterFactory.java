/*
 * Builds SelectReceiverPresenter instances for dependency injection. get takes a ShopApi and a
 * CouponApi from their providers and passes them to the constructor in that order, staff source
 * first. It then runs the members injector so the Application field is set before the presenter is
 * returned. Every get call yields a new presenter, and create is a static shortcut for the
 * constructor.
 */
package com.jalvito.coupon.presenter;

import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.ShopApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectReceiverPresenterFactory implements Factory<SelectReceiverPresenter> {
  private final MembersInjector<SelectReceiverPresenter> membersInjector;

  private final Provider<ShopApi> staffRepositoryProvider;

  private final Provider<CouponApi> repositoryProvider;

  public SelectReceiverPresenterFactory(
      MembersInjector<SelectReceiverPresenter> membersInjector,
      Provider<ShopApi> staffRepositoryProvider,
      Provider<CouponApi> repositoryProvider) {
    // Each null check is an assert, so it takes effect only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert staffRepositoryProvider != null;
    this.staffRepositoryProvider = staffRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectReceiverPresenter get() {
    // Argument order matters: the constructor takes the ShopApi first and the CouponApi second.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectReceiverPresenter(staffRepositoryProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SelectReceiverPresenter> create(
      MembersInjector<SelectReceiverPresenter> membersInjector,
      Provider<ShopApi> staffRepositoryProvider,
      Provider<CouponApi> repositoryProvider) {
    return new SelectReceiverPresenterFactory(
        membersInjector, staffRepositoryProvider, repositoryProvider);
  }
}
