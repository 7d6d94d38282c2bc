/*
 * Injects a StaffsAchivePresenter into the mStaffsAchivePresenter field of a StaffsAchiveActivity.
 * The provider is kept from construction and queried once on each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.StaffsAchivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffsAchiveActivity_MembersInjector implements MembersInjector<StaffsAchiveActivity> {
  private final Provider<StaffsAchivePresenter> presenterProvider;

  public StaffsAchiveActivity_MembersInjector(Provider<StaffsAchivePresenter> presenterProvider) {
    // This check holds only with assertions enabled; if they are off, a null provider is stored
    // and fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffsAchiveActivity> create(Provider<StaffsAchivePresenter> presenterProvider) {
    return new StaffsAchiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffsAchiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStaffsAchivePresenter = presenterProvider.get();
  }
}
