/*
 * Dagger members injector that fills OrderListFragment's mPresenter from a provider; injectMembers
 * does its work through injectPresenter.
 */
package com.jalvito.ordermanager.module.order.fragment;

import com.jalvito.ordermanager.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragmentMembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListFragmentMembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> presenterProvider) {
    return new OrderListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(OrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that is a new presenter depends on how
    // the provider is bound.
    instance.mPresenter = presenterProvider.get();
  }
}
