/*
 * Builds OrderMainPresenter instances for dependency injection. get() constructs one with a
 * ReplenishApi taken from the provider, then runs the members injector so the field-injected
 * application is set before the presenter is returned.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.commondatalib.api2.ReplenishApi;

import javax.inject.Provider;

public final class OrderMainPresenterFactory implements Factory<OrderMainPresenter> {
  private final MembersInjector<OrderMainPresenter> membersInjector;
  private final Provider<ReplenishApi> serviceProvider;

  public OrderMainPresenterFactory(
      MembersInjector<OrderMainPresenter> membersInjector,
      Provider<ReplenishApi> serviceProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderMainPresenter get() {
    // Each call creates a new presenter; no instance is cached here.
    return MembersInjectors.injectMembers(membersInjector, new OrderMainPresenter(serviceProvider.get()));
  }

  public static Factory<OrderMainPresenter> create(
      MembersInjector<OrderMainPresenter> membersInjector,
      Provider<ReplenishApi> serviceProvider) {
    return new OrderMainPresenterFactory(membersInjector, serviceProvider);
  }
}
