/*
 * Fills an OrderExchangeActivity's mPresenter field from a stored presenter provider. create
 * builds the injector around the provider, and injectMembers does the assignment, which must
 * happen before the activity relies on its presenter.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExchangeMembersInjector implements MembersInjector<OrderExchangeActivity> {
  private final Provider<OrderExchangePresenter> presenterProvider;

  public OrderExchangeMembersInjector(Provider<OrderExchangePresenter> presenterProvider) {
    // Skipped unless JVM assertions are enabled, so a null provider would fail only on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderExchangeActivity> create(Provider<OrderExchangePresenter> presenterProvider) {
      return new OrderExchangeMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderExchangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
