/*
 * Injects a ManagerOrganizationPresenter into the mPresenter field of a
 * ManagerOrganizationActivity. The provider is stored at construction, and each injectMembers call
 * pulls one presenter from it and assigns it.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ManagerOrganizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerOrganizationActivity_MembersInjector implements MembersInjector<ManagerOrganizationActivity> {
  private final Provider<ManagerOrganizationPresenter> presenterProvider;

  public ManagerOrganizationActivity_MembersInjector(Provider<ManagerOrganizationPresenter> presenterProvider) {
    // This check applies only with assertions enabled; otherwise a null provider is stored and
    // throws when injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerOrganizationActivity> create(Provider<ManagerOrganizationPresenter> presenterProvider) {
    return new ManagerOrganizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerOrganizationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
