/*
 * Dagger factory that builds OrderReturnPresenter. Every get() constructs a new presenter from one
 * OrderApi and one DeliveryApi taken from the providers, then runs the members injector on it. The
 * static create method is the public way to wire the providers in.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Providers are kept, not instances, so each built presenter gets the providers' current values.
 */
public final class OrderReturnPresenterFactory implements Factory<OrderReturnPresenter> {
  private final MembersInjector<OrderReturnPresenter> membersInjector;

  private final Provider<OrderApi> orderServiceProvider;

  private final Provider<DeliveryApi> commonServiceProvider;

  public OrderReturnPresenterFactory(
      MembersInjector<OrderReturnPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider,
      Provider<DeliveryApi> commonServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and would fail
    // later in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public OrderReturnPresenter get() {
    return createInstance();
  }

  public OrderReturnPresenter createInstance() {
    // The constructor call comes first, then members injection on the same object, which is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderReturnPresenter(
            orderServiceProvider.get(),
            commonServiceProvider.get()));
  }

  public static Factory<OrderReturnPresenter> create(
      MembersInjector<OrderReturnPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider,
      Provider<DeliveryApi> commonServiceProvider) {
    // Static entry point that simply forwards to the constructor.
    return new OrderReturnPresenterFactory(membersInjector, orderServiceProvider, commonServiceProvider);
  }
}
