/*
 * Fills the mPresenter field of a ManagerShowGroupShopActivity with a ManagerGroupShopPresenter2.
 * The presenter is drawn from the stored Provider once on each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerGroupShopPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerShowGroupShopActivity_MembersInjector implements MembersInjector<ManagerShowGroupShopActivity> {
  private final Provider<ManagerGroupShopPresenter2> presenterProvider;

  public ManagerShowGroupShopActivity_MembersInjector(Provider<ManagerGroupShopPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerShowGroupShopActivity> create(Provider<ManagerGroupShopPresenter2> presenterProvider) {
    return new ManagerShowGroupShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerShowGroupShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is written as a field, so it cannot be private. Whether two injections receive
    // the same presenter is decided by the provider, not by this class.
    instance.mPresenter = presenterProvider.get();
  }
}
