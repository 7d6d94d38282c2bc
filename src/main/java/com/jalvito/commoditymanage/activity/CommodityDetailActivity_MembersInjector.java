/*
 * Supplies a CommodityDetailPresenter2 to a CommodityDetailActivity, storing the provider at
 * construction and handing its value to the activity's mPresenter field on request.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailActivity_MembersInjector implements MembersInjector<CommodityDetailActivity> {
  private final Provider<CommodityDetailPresenter2> presenterProvider;

  public CommodityDetailActivity_MembersInjector(Provider<CommodityDetailPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CommodityDetailActivity> create(Provider<CommodityDetailPresenter2> presenterProvider) {
    return new CommodityDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailActivity instance) {
    // A null activity is rejected before the provider is touched, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
