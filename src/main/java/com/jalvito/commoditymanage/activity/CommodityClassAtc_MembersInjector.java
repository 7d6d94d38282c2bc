/*
 * Injects a CommodityClassPresenter into a CommodityClassAtc; the provider is held for the
 * injector's lifetime and consulted on every injectMembers call rather than once at construction.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.CommodityClassPresenter;

import dagger.MembersInjector;

public final class CommodityClassAtc_MembersInjector implements MembersInjector<CommodityClassAtc> {
  private final javax.inject.Provider<CommodityClassPresenter> commodityClassPresenterProvider;

  public CommodityClassAtc_MembersInjector(javax.inject.Provider<CommodityClassPresenter> commodityClassPresenterProvider) {
    assert commodityClassPresenterProvider != null;
    this.commodityClassPresenterProvider = commodityClassPresenterProvider;
  }

  public static MembersInjector<CommodityClassAtc> create(
      javax.inject.Provider<CommodityClassPresenter> commodityClassPresenterProvider) {
    return new CommodityClassAtc_MembersInjector(commodityClassPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityClassAtc instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible to this package; each call asks the
    // provider again, so repeated injection may replace the presenter.
    instance.mCommodityClassPresenter = commodityClassPresenterProvider.get();
  }
}
