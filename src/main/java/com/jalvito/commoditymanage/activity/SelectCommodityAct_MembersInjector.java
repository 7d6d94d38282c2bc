/*
 * Injects a WareHouseSearchPresenter3 into the selectCommodityPresenter field of a
 * SelectCommodityAct, so that field's declared type must accept a WareHouseSearchPresenter3
 * whatever its name; construction stores the provider, and injectMembers reads it once per call.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommodityAct_MembersInjector implements MembersInjector<SelectCommodityAct> {
  private final Provider<WareHouseSearchPresenter3> selectCommodityPresenterProvider;

  public SelectCommodityAct_MembersInjector(Provider<WareHouseSearchPresenter3> selectCommodityPresenterProvider) {
    // As with the other injectors, this null check holds only when assertions are enabled.
    assert selectCommodityPresenterProvider != null;
    this.selectCommodityPresenterProvider = selectCommodityPresenterProvider;
  }

  public static MembersInjector<SelectCommodityAct> create(Provider<WareHouseSearchPresenter3> selectCommodityPresenterProvider) {
    return new SelectCommodityAct_MembersInjector(selectCommodityPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCommodityAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectCommodityPresenter = selectCommodityPresenterProvider.get();
  }
}
