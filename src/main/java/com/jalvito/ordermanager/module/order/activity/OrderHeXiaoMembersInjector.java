/*
 * Gives an OrderHeXiaoActivity its presenter. The provider handed to create is stored, and
 * injectMembers takes a presenter from it and assigns it to the activity's mPresenter, which the
 * activity needs before using that field.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.OrderHeXiaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHeXiaoMembersInjector implements MembersInjector<OrderHeXiaoActivity> {
  private final Provider<OrderHeXiaoPresenter> presenterProvider;

  public OrderHeXiaoMembersInjector(Provider<OrderHeXiaoPresenter> presenterProvider) {
    // Active only when assertions are turned on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHeXiaoActivity> create(Provider<OrderHeXiaoPresenter> presenterProvider) {
      return new OrderHeXiaoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderHeXiaoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup on every call.
    instance.mPresenter = presenterProvider.get();
  }
}
