/*
 * Dagger MembersInjector that fills DeliveryListFragment's mPresenter field from a Provider.
 * create wraps the constructor, and injectMembers rejects a null fragment with
 * NullPointerException before asking the provider for a presenter.
 */
package com.jalvito.ordermanager.module.delivery.fragment;

import com.jalvito.ordermanager.delivery.presenter.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListFragmentMembersInjector implements MembersInjector<DeliveryListFragment> {
  private final Provider<DeliveryListPresenter> presenterProvider;

  public DeliveryListFragmentMembersInjector(Provider<DeliveryListPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryListFragment> create(Provider<DeliveryListPresenter> presenterProvider) {
    return (MembersInjector<DeliveryListFragment>) new DeliveryListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
