/*
 * Dagger factory that builds OrderSearchPresenter. Each get() constructs a new presenter with one
 * OrderApi from the provider and then runs the members injector on it. Because every presenter is
 * new, paging state is never shared between built instances.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Provides a fresh presenter on every request; nothing is cached.
 */
public final class OrderSearchPresenterFactory implements Factory<OrderSearchPresenter> {
  private final MembersInjector<OrderSearchPresenter> membersInjector;

  private final Provider<OrderApi> orderServiceProvider;

  public OrderSearchPresenterFactory(
      MembersInjector<OrderSearchPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider) {
    // Enforced only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    return createInstance();
  }

  public OrderSearchPresenter createInstance() {
    // Construction comes first, then members injection on the same instance before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderSearchPresenter(orderServiceProvider.get()));
  }

  public static Factory<OrderSearchPresenter> create(
      MembersInjector<OrderSearchPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider) {
    // Static entry point forwarding to the constructor.
    return new OrderSearchPresenterFactory(membersInjector, orderServiceProvider);
  }
}
