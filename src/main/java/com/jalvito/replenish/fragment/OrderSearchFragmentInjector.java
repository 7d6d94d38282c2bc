/*
 * Gives an OrderSearchFragment its search presenter: the injector holds a provider and, on each
 * injectMembers call, stores one value from it in the fragment's mSearchPresenter field.
 */
package com.jalvito.replenish.fragment;

import com.jalvito.replenish.presenter.OrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchFragmentInjector implements MembersInjector<OrderSearchFragment> {
  private final Provider<OrderSearchPresenter> provider;
  
  public OrderSearchFragmentInjector(Provider<OrderSearchPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(OrderSearchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the other injectors here, the target field is mSearchPresenter, not mPresenter.
    instance.mSearchPresenter = provider.get();
  }

  public static MembersInjector<OrderSearchFragment> create(Provider<OrderSearchPresenter> provider) {  
      return new OrderSearchFragmentInjector(provider);
  }
}
