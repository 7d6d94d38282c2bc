/*
 * Supplies OrderExchangePresenter for injection. get() draws an OrderApi and a WareHouseApi from
 * their providers and constructs the presenter with them in that order. It returns the presenter
 * after the members injector has run on it. Every get() call produces a new presenter, and both
 * providers are queried again each time.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.ordermanager.data.api.WareHouseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderExchangePresenter_Factory implements Factory<OrderExchangePresenter> {
  private final MembersInjector<OrderExchangePresenter> membersInjector;

  private final Provider<OrderApi> repositoryProvider;

  private final Provider<WareHouseApi> scanRepositoryProvider;

  public OrderExchangePresenter_Factory(
      MembersInjector<OrderExchangePresenter> membersInjector,
      Provider<OrderApi> repositoryProvider,
      Provider<WareHouseApi> scanRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are accepted here
    // and fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert scanRepositoryProvider != null;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  @Override
  public OrderExchangePresenter get() {
    // The argument order OrderApi then WareHouseApi must match the presenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderExchangePresenter(repositoryProvider.get(), scanRepositoryProvider.get()));
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static Factory<OrderExchangePresenter> create(
      MembersInjector<OrderExchangePresenter> membersInjector,
      Provider<OrderApi> repositoryProvider,
      Provider<WareHouseApi> scanRepositoryProvider) {
    return new OrderExchangePresenter_Factory(membersInjector, repositoryProvider, scanRepositoryProvider);
  }
}
