/*
 * Dagger factory that builds an AddMallPresenter from the provided WareHouseDataSource and then
 * runs the members injector on it; each get call creates a new presenter.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddMallPresenterFactory implements Factory<AddMallPresenter> {
  private final MembersInjector<AddMallPresenter> membersInjector;
  private final Provider<WareHouseDataSource> provider;

  public AddMallPresenterFactory(
      MembersInjector<AddMallPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AddMallPresenter get() {
    // The data source goes in through the constructor first, and the members injector runs after
    // construction.
    return MembersInjectors.injectMembers(membersInjector, new AddMallPresenter(provider.get()));
  }

  public static Factory<AddMallPresenter> create(
      MembersInjector<AddMallPresenter> membersInjector, Provider<WareHouseDataSource> provider) {
    return new AddMallPresenterFactory(membersInjector, provider);
  }
}
