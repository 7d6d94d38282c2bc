/*
 * Dagger factory that builds OrderRemarkPresenter. Every get() creates a new presenter: it takes
 * one instance from each of the three providers, passes them to the constructor, then runs the
 * members injector on the result. The static create method is the entry point that wires the
 * providers in.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.ordermanager.data.api.RefundApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each presenter it builds gets whatever its providers
 * return at that moment.
 */
public final class OrderRemarkPresenterFactory implements Factory<OrderRemarkPresenter> {
  private final MembersInjector<OrderRemarkPresenter> membersInjector;

  private final Provider<OrderApi> orderServiceProvider;

  private final Provider<RefundApi> remarkServiceProvider;

  private final Provider<DeliveryApi> commonServiceProvider;

  public OrderRemarkPresenterFactory(
      MembersInjector<OrderRemarkPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider,
      Provider<RefundApi> remarkServiceProvider,
      Provider<DeliveryApi> commonServiceProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert remarkServiceProvider != null;
    this.remarkServiceProvider = remarkServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public OrderRemarkPresenter get() {
    // No caching here: each get() returns a fresh presenter.
    return createInstance();
  }

  public OrderRemarkPresenter createInstance() {
    // The constructor runs first with the three services, then the members injector fills any
    // injectable fields on that same object before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderRemarkPresenter(
            orderServiceProvider.get(),
            remarkServiceProvider.get(),
            commonServiceProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor; the argument order matches the
   * constructor's.
   */
  public static Factory<OrderRemarkPresenter> create(
      MembersInjector<OrderRemarkPresenter> membersInjector,
      Provider<OrderApi> orderServiceProvider,
      Provider<RefundApi> remarkServiceProvider,
      Provider<DeliveryApi> commonServiceProvider) {
    return new OrderRemarkPresenterFactory(
        membersInjector, orderServiceProvider, remarkServiceProvider, commonServiceProvider);
  }
}
