/*
 * Builds IndentPresenter instances for dependency injection. get() constructs one with a
 * ReplenishApi taken from the provider, then runs the members injector so the field-injected
 * application is set before the presenter is returned.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.commondatalib.api2.ReplenishApi;

import javax.inject.Provider;

public final class IndentPresenterFactory implements Factory<IndentPresenter> {
  private final MembersInjector<IndentPresenter> membersInjector;
  private final Provider<ReplenishApi> serviceProvider;

  public IndentPresenterFactory(
      MembersInjector<IndentPresenter> membersInjector,
      Provider<ReplenishApi> serviceProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IndentPresenter get() {
    // Each call creates a new presenter; no instance is cached here.
    return MembersInjectors.injectMembers(membersInjector, new IndentPresenter(serviceProvider.get()));
  }

  public static Factory<IndentPresenter> create(
      MembersInjector<IndentPresenter> membersInjector,
      Provider<ReplenishApi> serviceProvider) {
    return new IndentPresenterFactory(membersInjector, serviceProvider);
  }
}
