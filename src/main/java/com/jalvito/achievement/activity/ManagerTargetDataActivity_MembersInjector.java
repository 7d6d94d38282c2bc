/*
 * Sets the presenter of a ManagerTargetDataActivity. Each injectMembers call asks the Provider
 * kept since construction for a ManagerTargetPresenter and stores it in mPresenter.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerTargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerTargetDataActivity_MembersInjector implements MembersInjector<ManagerTargetDataActivity> {
  private final Provider<ManagerTargetPresenter> presenterProvider;

  public ManagerTargetDataActivity_MembersInjector(Provider<ManagerTargetPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerTargetDataActivity> create(Provider<ManagerTargetPresenter> presenterProvider) {
    return new ManagerTargetDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerTargetDataActivity instance) {
    // Rejecting a null target here means the provider is consulted only when there is an object to
    // receive the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
