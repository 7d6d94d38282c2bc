/*
 * Creates a new CommodityScanDetailPresenter on every get call. It reads the WareHouseDataSource
 * provider, calls the constructor and then runs the members injector on the new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommodityScanDetailPresenterFactory implements Factory<CommodityScanDetailPresenter> {
  private final MembersInjector<CommodityScanDetailPresenter> membersInjector;
  private final Provider<WareHouseDataSource> commodityRepositoryProvider;

  /**
   * The null checks are asserts, so they only take effect when the JVM runs with assertions
   * enabled.
   */
  public CommodityScanDetailPresenterFactory(
      MembersInjector<CommodityScanDetailPresenter> membersInjector,
      Provider<WareHouseDataSource> commodityRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commodityRepositoryProvider != null;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
  }

  @Override
  public CommodityScanDetailPresenter get() {
    return createInstance();
  }

  public CommodityScanDetailPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommodityScanDetailPresenter(commodityRepositoryProvider.get()));
  }

  public static Factory<CommodityScanDetailPresenter> create(
      MembersInjector<CommodityScanDetailPresenter> membersInjector,
      Provider<WareHouseDataSource> commodityRepositoryProvider) {
    // Only wraps the constructor with the same two arguments.
    return new CommodityScanDetailPresenterFactory(membersInjector, commodityRepositoryProvider);
  }
}
