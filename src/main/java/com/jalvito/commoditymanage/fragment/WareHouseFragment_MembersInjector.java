/*
 * Gives WareHouseFragment its WareHouseListPresenter. The constructor stores the provider, and
 * injectMembers fetches a presenter from it into mWareHousePresenter on every call.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.WareHouseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseFragment_MembersInjector implements MembersInjector<WareHouseFragment> {
  private final Provider<WareHouseListPresenter> presenterProvider;

  public WareHouseFragment_MembersInjector(Provider<WareHouseListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WareHouseFragment> create(Provider<WareHouseListPresenter> presenterProvider) {  
    return new WareHouseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WareHouseFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Throws before this line for a null fragment; otherwise the previous presenter reference on
    // the fragment is simply replaced.
    instance.mWareHousePresenter = presenterProvider.get();
  }
}
