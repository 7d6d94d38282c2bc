/*
 * Dagger factory that builds a WareHouseSearchPresenter from the provided WareHouseDataSource and
 * then applies the members injector; each get call creates a new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseSearchPresenterFactory implements Factory<WareHouseSearchPresenter> {
  private final MembersInjector<WareHouseSearchPresenter> membersInjector;
  private final Provider<WareHouseDataSource> provider;

  public WareHouseSearchPresenterFactory(
      MembersInjector<WareHouseSearchPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    // These null checks work only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WareHouseSearchPresenter get() {
    // Constructor injection of the data source comes first, followed by member injection on the
    // new presenter.
    return MembersInjectors.injectMembers(membersInjector, new WareHouseSearchPresenter(provider.get()));
  }

  public static Factory<WareHouseSearchPresenter> create(
      MembersInjector<WareHouseSearchPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    return new WareHouseSearchPresenterFactory(membersInjector, provider);
  }
}
