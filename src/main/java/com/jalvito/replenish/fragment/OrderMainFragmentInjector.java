/*
 * Fills the mPresenter field of an OrderMainFragment from an OrderMainPresenter provider; build it
 * with create, then call injectMembers for each fragment.
 */
package com.jalvito.replenish.fragment;

import com.jalvito.replenish.presenter.OrderMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMainFragmentInjector implements MembersInjector<OrderMainFragment> {
  private final Provider<OrderMainPresenter> provider;
  
  public OrderMainFragmentInjector(Provider<OrderMainPresenter> provider) {
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider first
    // fails at provider.get() inside injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(OrderMainFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = provider.get();
  }

  public static MembersInjector<OrderMainFragment> create(Provider<OrderMainPresenter> provider) {  
      return new OrderMainFragmentInjector(provider);
  }
}
