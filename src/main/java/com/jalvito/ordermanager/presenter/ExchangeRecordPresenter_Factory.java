/*
 * Builds ExchangeRecordPresenter instances for dependency injection. get() takes an OrderApi from
 * its provider, passes it to the constructor, and then runs the members injector on the new object
 * before returning it.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_Factory implements Factory<ExchangeRecordPresenter> {
  private final MembersInjector<ExchangeRecordPresenter> membersInjector;

  private final Provider<OrderApi> repositoryProvider;

  public ExchangeRecordPresenter_Factory(
      MembersInjector<ExchangeRecordPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // is stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeRecordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExchangeRecordPresenter(repositoryProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<ExchangeRecordPresenter> create(
      MembersInjector<ExchangeRecordPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider) {
    return new ExchangeRecordPresenter_Factory(membersInjector, repositoryProvider);
  }
}
