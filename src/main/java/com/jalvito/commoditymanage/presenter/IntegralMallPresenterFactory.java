/*
 * Creates a new IntegralMallPresenter on every get call. It reads the IntegralMallDataSource
 * provider, calls the constructor and then runs the members injector on the new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralMallPresenterFactory implements Factory<IntegralMallPresenter> {
  private final MembersInjector<IntegralMallPresenter> membersInjector;
  private final Provider<IntegralMallDataSource> wareHouseRepositoryProvider;

  /**
   * The null checks are asserts and only run when the JVM has assertions enabled.
   */
  public IntegralMallPresenterFactory(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<IntegralMallDataSource> wareHouseRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert wareHouseRepositoryProvider != null;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
  }

  @Override
  public IntegralMallPresenter get() {
    return createInstance();
  }

  public IntegralMallPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralMallPresenter(wareHouseRepositoryProvider.get()));
  }

  public static Factory<IntegralMallPresenter> create(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<IntegralMallDataSource> wareHouseRepositoryProvider) {
    // Only wraps the constructor with the same two arguments.
    return new IntegralMallPresenterFactory(membersInjector, wareHouseRepositoryProvider);
  }
}
