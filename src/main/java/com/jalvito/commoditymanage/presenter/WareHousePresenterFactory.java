/*
 * Dagger factory that builds a WareHouseListPresenter from the provided WareHouseDataSource and
 * then applies the members injector; each get call returns a fresh presenter.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHousePresenterFactory implements Factory<WareHouseListPresenter> {
  private final MembersInjector<WareHouseListPresenter> membersInjector;
  private final Provider<WareHouseDataSource> provider;

  public WareHousePresenterFactory(
      MembersInjector<WareHouseListPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    // These null checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WareHouseListPresenter get() {
    // The presenter is constructed with its data source first, then its injectable members are
    // filled.
    return MembersInjectors.injectMembers(membersInjector, new WareHouseListPresenter(provider.get()));
  }

  public static Factory<WareHouseListPresenter> create(
      MembersInjector<WareHouseListPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    return new WareHousePresenterFactory(membersInjector, provider);
  }
}
