/*
 * Sets the mPresenter field of a ManagerGroupItemActivity to a ManagerGroupShopPresenter. The
 * presenter comes from the Provider given to create or the constructor, and it is fetched once on
 * each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerGroupShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerGroupItemActivity_MembersInjector implements MembersInjector<ManagerGroupItemActivity> {
  private final Provider<ManagerGroupShopPresenter> presenterProvider;

  public ManagerGroupItemActivity_MembersInjector(Provider<ManagerGroupShopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerGroupItemActivity> create(Provider<ManagerGroupShopPresenter> presenterProvider) {
    return new ManagerGroupItemActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerGroupItemActivity instance) {
    // A null target is rejected before the provider is touched, so no presenter is requested for a
    // call that cannot use it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
