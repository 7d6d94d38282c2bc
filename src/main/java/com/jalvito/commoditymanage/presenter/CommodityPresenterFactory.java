/*
 * Builds a CommodityClassPresenter on every get() call from a WareHouseDataSource provider and a
 * SystemApi provider, then runs the members injector over it. create forwards its arguments,
 * unchanged, to the constructor.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class CommodityPresenterFactory implements Factory<CommodityClassPresenter> {
  private final MembersInjector<CommodityClassPresenter> membersInjector;
  /**
   * Supplies the first constructor argument of the presenter.
   */
  private final Provider<WareHouseDataSource> dataProvider;
  /**
   * Supplies the second constructor argument, the SystemApi.
   */
  private final Provider<SystemApi> libProvider;

  public CommodityPresenterFactory(
      MembersInjector<CommodityClassPresenter> membersInjector , Provider<WareHouseDataSource> dataProvider, Provider<SystemApi> libProvider) {       
    // These asserts run only when the JVM has assertions enabled. Without them a null is stored
    // and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert libProvider != null;
    this.libProvider = libProvider;
  }

  @Override
  public CommodityClassPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommodityClassPresenter(dataProvider.get() , libProvider.get()));
  }

  public static Factory<CommodityClassPresenter> create(
      MembersInjector<CommodityClassPresenter> membersInjector , Provider<WareHouseDataSource> dataProvider , Provider<SystemApi> libProvider) {    
    return new CommodityPresenterFactory(membersInjector , dataProvider , libProvider);
  }
}
