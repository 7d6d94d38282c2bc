/*
 * Creates a new WareHouseSearchPresenter2 on every get call. It reads the MallDataSource provider,
 * calls the constructor and then runs the members injector on the new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.MallDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseSearchPresenterFactory2 implements Factory<WareHouseSearchPresenter2> {
  private final MembersInjector<WareHouseSearchPresenter2> membersInjector;
  private final Provider<MallDataSource> productRepositoryProvider;

  /**
   * The null checks are asserts and only run when the JVM has assertions enabled.
   */
  public WareHouseSearchPresenterFactory2(
      MembersInjector<WareHouseSearchPresenter2> membersInjector,
      Provider<MallDataSource> productRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public WareHouseSearchPresenter2 get() {
    return createInstance();
  }

  public WareHouseSearchPresenter2 createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new WareHouseSearchPresenter2(productRepositoryProvider.get()));
  }

  public static Factory<WareHouseSearchPresenter2> create(
      MembersInjector<WareHouseSearchPresenter2> membersInjector,
      Provider<MallDataSource> productRepositoryProvider) {
    // Only wraps the constructor with the same two arguments.
    return new WareHouseSearchPresenterFactory2(membersInjector, productRepositoryProvider);
  }
}
