/*
 * Gives an OrderSearchActivity its presenter. create wraps a provider, and injectMembers rejects a
 * null activity, then assigns one presenter from the provider to mPresenter, which must be set
 * before the activity uses it.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchMembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<OrderSearchPresenter> presenterProvider;

  public OrderSearchMembersInjector(Provider<OrderSearchPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(Provider<OrderSearchPresenter> presenterProvider) {
      return new OrderSearchMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call.
    instance.mPresenter = presenterProvider.get();
  }
}
