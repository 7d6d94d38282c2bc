/*
 * Supplies OrderDetailPresenter for injection. get() takes one value each from the Application,
 * OrderApi and DeliveryApi providers and passes them to the constructor in that order. It then
 * runs the members injector on the new presenter before returning it. Each call to get()
 * constructs a new presenter.
 */
package com.jalvito.ordermanager.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<OrderApi> repositoryProvider;

  private final Provider<DeliveryApi> warehouseRepositoryProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<OrderApi> repositoryProvider,
      Provider<DeliveryApi> warehouseRepositoryProvider) {
    // The asserts are evaluated only when assertions are enabled, so with them off a null provider
    // is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert warehouseRepositoryProvider != null;
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The constructor arguments must stay in the order Application, OrderApi, DeliveryApi to match
    // OrderDetailPresenter's constructor signature.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderDetailPresenter(
            applicationProvider.get(), repositoryProvider.get(), warehouseRepositoryProvider.get()));
  }

  /**
   * Static shortcut that is equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<OrderApi> repositoryProvider,
      Provider<DeliveryApi> warehouseRepositoryProvider) {
    return new OrderDetailPresenter_Factory(
        membersInjector, applicationProvider, repositoryProvider, warehouseRepositoryProvider);
  }
}
