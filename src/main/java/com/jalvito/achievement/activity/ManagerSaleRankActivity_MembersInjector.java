/*
 * Gives a ManagerSaleRankActivity its presenter. The stored Provider of ManagerSaleRankPresenter
 * is asked for one instance on each injectMembers call, and that instance is written into the
 * mPresenter field.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerSaleRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerSaleRankActivity_MembersInjector implements MembersInjector<ManagerSaleRankActivity> {
  private final Provider<ManagerSaleRankPresenter> presenterProvider;

  public ManagerSaleRankActivity_MembersInjector(Provider<ManagerSaleRankPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerSaleRankActivity> create(Provider<ManagerSaleRankPresenter> presenterProvider) {
    return new ManagerSaleRankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerSaleRankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is assigned directly, so it must stay accessible from this class. A fresh or a
    // shared presenter comes back depending on the provider's binding.
    instance.mPresenter = presenterProvider.get();
  }
}
