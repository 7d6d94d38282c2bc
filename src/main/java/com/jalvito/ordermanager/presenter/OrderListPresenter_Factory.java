/*
 * Supplies OrderListPresenter for injection: get() constructs the presenter with an OrderApi from
 * its provider and runs the members injector on it before returning it, a new instance on every
 * call.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  private final Provider<OrderApi> repositoryProvider;

  public OrderListPresenter_Factory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider) {
    // Evaluated only when assertions are enabled; otherwise a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderListPresenter(repositoryProvider.get()));
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderApi> repositoryProvider) {
    // Static shortcut that is equivalent to the constructor.
    return new OrderListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
