/*
 * Dagger factory that builds a new CommodityDetailPresenter2 on every get call. It holds one
 * provider per constructor dependency and reads a value from each when an instance is created. It
 * then constructs the presenter and runs the members injector over it before returning it.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommodityDetailPresenterFactory2 implements Factory<CommodityDetailPresenter2> {
  private final MembersInjector<CommodityDetailPresenter2> membersInjector;
  private final Provider<WareHouseDataSource> commodityRepositoryProvider;
  private final Provider<MallDataSource> productRepositoryProvider;
  private final Provider<IntegralMallDataSource> wareHouseRepositoryProvider;
  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and only fails later, in createInstance.
   */
  public CommodityDetailPresenterFactory2(MembersInjector<CommodityDetailPresenter2> membersInjector,Provider<WareHouseDataSource> commodityRepositoryProvider,
                                          Provider<MallDataSource> productRepositoryProvider,Provider<IntegralMallDataSource> wareHouseRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commodityRepositoryProvider != null;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
      assert productRepositoryProvider != null;
      this.productRepositoryProvider = productRepositoryProvider;
      assert wareHouseRepositoryProvider != null;
      this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    }
    @Override
    public CommodityDetailPresenter2 get() {
      return createInstance();
    }
    public CommodityDetailPresenter2 createInstance() {
      // Provider values are fetched on every call and passed in the constructor's order:
      // WareHouseDataSource, MallDataSource, IntegralMallDataSource. injectMembers returns the
      // same instance after running field injection on it.
      return MembersInjectors.injectMembers(membersInjector,new CommodityDetailPresenter2(commodityRepositoryProvider.get(),productRepositoryProvider.get(),wareHouseRepositoryProvider.get()));
    }
    /**
     * Static entry point that only wraps the constructor, taking the same arguments in the same
     * order.
     */
    public static Factory<CommodityDetailPresenter2> create(MembersInjector<CommodityDetailPresenter2> membersInjector,Provider<WareHouseDataSource> commodityRepositoryProvider,
                                                            Provider<MallDataSource> productRepositoryProvider,Provider<IntegralMallDataSource> wareHouseRepositoryProvider) {
    return new CommodityDetailPresenterFactory2(membersInjector, commodityRepositoryProvider,productRepositoryProvider,wareHouseRepositoryProvider);
  }
}
