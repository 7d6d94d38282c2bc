/*
 * Sets the mPresenter field of a ManagerShopDataActivity to a ManagerTopAgentPresenter. The
 * presenter is taken from the Provider kept since construction, once on each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerShopDataActivity_MembersInjector implements MembersInjector<ManagerShopDataActivity> {
  private final Provider<ManagerTopAgentPresenter> presenterProvider;

  public ManagerShopDataActivity_MembersInjector(Provider<ManagerTopAgentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerShopDataActivity> create(Provider<ManagerTopAgentPresenter> presenterProvider) {
    return new ManagerShopDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerShopDataActivity instance) {
    // A null instance fails fast with a NullPointerException, and presenterProvider.get() is never
    // reached for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
