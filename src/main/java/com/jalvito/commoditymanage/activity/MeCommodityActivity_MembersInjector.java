/*
 * Gives a MeCommodityActivity its MeCommodityPresenter; the only state is the final provider
 * field, so one injector can serve many activity instances in turn.
 */
package com.jalvito.commoditymanage.activity;

import com.jalvito.commoditymanage.presenter.MeCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCommodityActivity_MembersInjector implements MembersInjector<MeCommodityActivity> {
  private final Provider<MeCommodityPresenter> presenterProvider;

  public MeCommodityActivity_MembersInjector(Provider<MeCommodityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeCommodityActivity> create(Provider<MeCommodityPresenter> presenterProvider) {
    return new MeCommodityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeCommodityActivity instance) {
    // Throws NullPointerException rather than returning quietly, so a missing activity is reported
    // at the injection site.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
