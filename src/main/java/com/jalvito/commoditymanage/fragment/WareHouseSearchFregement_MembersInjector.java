/*
 * Fills WareHouseSearchFregement's mWareHouseSearchPresenter with a WareHouseSearchPresenter.
 * create and the constructor keep the provider, and injectMembers reads a presenter from it each
 * time it is called.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseSearchFregement_MembersInjector implements MembersInjector<WareHouseSearchFregement> {
  private final Provider<WareHouseSearchPresenter> presenterProvider;

  public WareHouseSearchFregement_MembersInjector(Provider<WareHouseSearchPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WareHouseSearchFregement> create(Provider<WareHouseSearchPresenter> presenterProvider) {  
    return new WareHouseSearchFregement_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WareHouseSearchFregement instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment holds whatever instance the provider hands out at this moment; later calls to
    // injectMembers fetch again.
    instance.mWareHouseSearchPresenter = presenterProvider.get();
  }
}
