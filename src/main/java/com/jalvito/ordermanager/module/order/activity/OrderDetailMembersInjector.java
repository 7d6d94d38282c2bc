/*
 * Hands an OrderDetailActivity its presenter. The provider passed to create is kept, and each
 * injectMembers call pulls a presenter from it into the activity's mPresenter field, so injection
 * must come before the activity uses that field.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailMembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    // Runs only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
      return new OrderDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried per injection.
    instance.mPresenter = presenterProvider.get();
  }
}
