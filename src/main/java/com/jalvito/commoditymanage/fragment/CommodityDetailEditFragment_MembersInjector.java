/*
 * Fills a CommodityDetailEditFragment's presenter field from a Provider. The constructor or create
 * stores the provider once, and each injectMembers call asks it for a presenter and assigns it to
 * the fragment.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.CommodityDetailEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailEditFragment_MembersInjector implements MembersInjector<CommodityDetailEditFragment> {
  private final Provider<CommodityDetailEditPresenter> presenterProvider;

  public CommodityDetailEditFragment_MembersInjector(Provider<CommodityDetailEditPresenter> presenterProvider) {  
    // The assert runs only when the JVM has assertions enabled. Without them a null provider is
    // accepted here and fails later at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityDetailEditFragment> create(Provider<CommodityDetailEditPresenter> presenterProvider) {  
    return new CommodityDetailEditFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailEditFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether several fragments share one presenter depends on
    // what the provider returns.
    instance.presenter = presenterProvider.get();
  }
}
