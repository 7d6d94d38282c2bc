/*
 * Injects a ManagerTopAgentPresenter into the mPresenter field of a ManagerShopSaleDataActivity.
 * create wraps the given provider, and injectMembers fetches one presenter from it on every call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerShopSaleDataActivity_MembersInjector implements MembersInjector<ManagerShopSaleDataActivity> {
  private final Provider<ManagerTopAgentPresenter> presenterProvider;

  public ManagerShopSaleDataActivity_MembersInjector(Provider<ManagerTopAgentPresenter> presenterProvider) {
    // This check is evaluated only when assertions are on; without them a null provider passes and
    // fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerShopSaleDataActivity> create(Provider<ManagerTopAgentPresenter> presenterProvider) {
    return new ManagerShopSaleDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerShopSaleDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
