/*
 * Wires a CommodityScanDetailPresenter into a CommodityScanDetailAct: create or the constructor
 * keeps the provider, and injectMembers copies one presenter from it into the activity's
 * mPresenter.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.CommodityScanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityScanDetailAct_MembersInjector implements MembersInjector<CommodityScanDetailAct> {
  private final Provider<CommodityScanDetailPresenter> presenterProvider;

  public CommodityScanDetailAct_MembersInjector(Provider<CommodityScanDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityScanDetailAct> create(Provider<CommodityScanDetailPresenter> presenterProvider) {
    return new CommodityScanDetailAct_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityScanDetailAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already set; the provider decides whether the same instance or a
    // fresh one comes back.
    instance.mPresenter = presenterProvider.get();
  }
}
