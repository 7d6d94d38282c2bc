/*
 * Supplies an OrderReturnActivity with its presenter. create stores a presenter provider, and
 * injectMembers pulls one presenter from it into the activity's mPresenter field, which must be
 * filled before the activity uses it.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReturnMembersInjector implements MembersInjector<OrderReturnActivity> {
  private final Provider<OrderReturnPresenter> presenterProvider;

  public OrderReturnMembersInjector(Provider<OrderReturnPresenter> presenterProvider) {
    // Evaluated only when assertions are on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderReturnActivity> create(Provider<OrderReturnPresenter> presenterProvider) {
      return new OrderReturnMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderReturnActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call.
    instance.mPresenter = presenterProvider.get();
  }
}
