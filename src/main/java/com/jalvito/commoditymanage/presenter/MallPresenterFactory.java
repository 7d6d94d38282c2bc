/*
 * Creates a new MallPresenter on every get call. It reads the MallDataSource provider, calls the
 * constructor and then runs the members injector on the new instance.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.MallDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenterFactory implements Factory<MallPresenter> {
  private final MembersInjector<MallPresenter> membersInjector;
  private final Provider<MallDataSource> productRepositoryProvider;

  /**
   * The null checks are asserts and only run when the JVM has assertions enabled.
   */
  public MallPresenterFactory(
      MembersInjector<MallPresenter> membersInjector,
      Provider<MallDataSource> productRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public MallPresenter get() {
    return createInstance();
  }

  public MallPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new MallPresenter(productRepositoryProvider.get()));
  }

  public static Factory<MallPresenter> create(
      MembersInjector<MallPresenter> membersInjector,
      Provider<MallDataSource> productRepositoryProvider) {
    // Only wraps the constructor with the same two arguments.
    return new MallPresenterFactory(membersInjector, productRepositoryProvider);
  }
}
