/*
 * Builds a new CommodityDetailPresenter on every get() call. SystemApi and the three data sources
 * come from their providers, and the result passes through the members injector before it is
 * returned. The constructor and the static create method only store the providers and the
 * injector. Nothing is read from a provider until get() is called.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class CommodityDetailPresenterFactory implements Factory<CommodityDetailPresenter> {
  private final MembersInjector<CommodityDetailPresenter> membersInjector;
  private final Provider<SystemApi> commonApiProvider;
  private final Provider<WareHouseDataSource> commodityApiProvider;
  private final Provider<MallDataSource> mallApiProvider;
  private final Provider<IntegralMallDataSource> integralMallApiProvider;

  /**
   * Arguments follow the order membersInjector, SystemApi, warehouse, mall, integral mall, which
   * is the order create forwards them in.
   */
  public CommodityDetailPresenterFactory(
      MembersInjector<CommodityDetailPresenter> membersInjector, Provider<SystemApi> commonApiProvider,
      Provider<WareHouseDataSource> commodityApiProvider, Provider<MallDataSource> mallApiProvider, Provider<IntegralMallDataSource> integralMallApiProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert commodityApiProvider != null;
    this.commodityApiProvider = commodityApiProvider;
    assert mallApiProvider != null;
    this.mallApiProvider = mallApiProvider;
    assert integralMallApiProvider != null;
    this.integralMallApiProvider = integralMallApiProvider;
  }

  @Override
  public CommodityDetailPresenter get() {
    // The provider values are passed in the presenter constructor's order, with SystemApi first.
    // Each provider is read on every call, so whether instances are shared depends on how the
    // providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommodityDetailPresenter(
            commonApiProvider.get(), commodityApiProvider.get() , mallApiProvider.get() , integralMallApiProvider.get()));
  }

  /**
   * Static entry point that only forwards its five arguments, in the same order, to the
   * constructor.
   */
  public static Factory<CommodityDetailPresenter> create(
      MembersInjector<CommodityDetailPresenter> membersInjector,
      Provider<SystemApi> commonApiProvider,
      Provider<WareHouseDataSource> commodityApiProvider , Provider<MallDataSource> mallApiProvider , Provider<IntegralMallDataSource> integralMallApiProvider) {    
    return new CommodityDetailPresenterFactory(
        membersInjector, commonApiProvider , commodityApiProvider , mallApiProvider , integralMallApiProvider);
  }
}
