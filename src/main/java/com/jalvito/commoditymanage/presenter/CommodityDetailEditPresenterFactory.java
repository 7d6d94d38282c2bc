/*
 * Builds a new CommodityDetailEditPresenter on every get() call. The warehouse, mall and
 * integral-mall data sources come from their providers, and the members injector then runs over
 * the instance. create is a static shortcut that only forwards to the constructor, so each Factory
 * holds its four dependencies for its whole life.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class CommodityDetailEditPresenterFactory implements Factory<CommodityDetailEditPresenter> {
  private final MembersInjector<CommodityDetailEditPresenter> membersInjector;
  private final Provider<WareHouseDataSource> commodityApiProvider;
  private final Provider<MallDataSource> mallApiProvider;
  private final Provider<IntegralMallDataSource> integralMallApiProvider;

  /**
   * The null asserts run only when the JVM has assertions enabled. Otherwise a null provider is
   * stored here and fails later, at get().
   */
  public CommodityDetailEditPresenterFactory(
      MembersInjector<CommodityDetailEditPresenter> membersInjector,
      Provider<WareHouseDataSource> commodityApiProvider, Provider<MallDataSource> mallApiProvider, Provider<IntegralMallDataSource> integralMallApiProvider) {       assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commodityApiProvider != null;
    this.commodityApiProvider = commodityApiProvider;
    assert mallApiProvider != null;
    this.mallApiProvider = mallApiProvider;
    assert integralMallApiProvider != null;
    this.integralMallApiProvider = integralMallApiProvider;
  }

  @Override
  public CommodityDetailEditPresenter get() {
    // The provider values must go in the constructor's parameter order: warehouse, mall, then
    // integral mall. Each provider is read on every call, so whether instances are shared depends
    // on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new CommodityDetailEditPresenter(commodityApiProvider.get() , mallApiProvider.get() , integralMallApiProvider.get()));
  }

  public static Factory<CommodityDetailEditPresenter> create(
      MembersInjector<CommodityDetailEditPresenter> membersInjector ,
      Provider<WareHouseDataSource> commodityApiProvider , Provider<MallDataSource> mallApiProvider , Provider<IntegralMallDataSource> integralMallApiProvider) {    
    return new CommodityDetailEditPresenterFactory(membersInjector , commodityApiProvider , mallApiProvider , integralMallApiProvider);
  }
}
