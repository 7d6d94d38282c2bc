/*
 * Sets an OrderRemarkActivity's presenter from a provider held since create. injectMembers rejects
 * a null activity, then writes one presenter into mPresenter; this has to run before the activity
 * touches that field.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderRemarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRemarkMembersInjector implements MembersInjector<OrderRemarkActivity> {
  private final Provider<OrderRemarkPresenter> presenterProvider;

  public OrderRemarkMembersInjector(Provider<OrderRemarkPresenter> presenterProvider) {
    // Enforced only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderRemarkActivity> create(Provider<OrderRemarkPresenter> presenterProvider) {
      return new OrderRemarkMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderRemarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection.
    instance.mPresenter = presenterProvider.get();
  }
}
