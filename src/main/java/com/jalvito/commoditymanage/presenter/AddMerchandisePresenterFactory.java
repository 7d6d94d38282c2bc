/*
 * Dagger factory that builds an AddMerchandisePresenter from the provided WareHouseDataSource and
 * then applies the members injector; every get call returns a new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddMerchandisePresenterFactory implements Factory<AddMerchandisePresenter> {
  private final MembersInjector<AddMerchandisePresenter> membersInjector;
  private final Provider<WareHouseDataSource> provider;

  public AddMerchandisePresenterFactory(
      MembersInjector<AddMerchandisePresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    // These null checks work only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AddMerchandisePresenter get() {
    // Constructor injection happens first, then the members injector fills the new presenter's
    // injected members.
    return MembersInjectors.injectMembers(membersInjector, new AddMerchandisePresenter(provider.get()));
  }

  public static Factory<AddMerchandisePresenter> create(
      MembersInjector<AddMerchandisePresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    return new AddMerchandisePresenterFactory(membersInjector, provider);
  }
}
