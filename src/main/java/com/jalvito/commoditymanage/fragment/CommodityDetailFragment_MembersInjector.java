/*
 * Supplies CommodityDetailFragment's mPresenter from the Provider given to create or the
 * constructor. injectMembers must be called with a non-null fragment before the fragment reads
 * mPresenter.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailFragment_MembersInjector implements MembersInjector<CommodityDetailFragment> {
  private final Provider<CommodityDetailPresenter> presenterProvider;

  public CommodityDetailFragment_MembersInjector(Provider<CommodityDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityDetailFragment> create(Provider<CommodityDetailPresenter> presenterProvider) {  
    return new CommodityDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailFragment instance) {  
    // A null fragment is rejected with a NullPointerException rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so injecting the same fragment twice replaces
    // mPresenter with whatever get() returns the second time.
    instance.mPresenter = presenterProvider.get();
  }
}
