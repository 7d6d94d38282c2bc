/*
 * Injects a StaffsAchivePresenter into the mStaffsAchivePresenter field of a StaffsAchiveFragment,
 * using the provider captured at construction. create offers the same construction as a static
 * method that returns the MembersInjector interface.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.StaffsAchivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffsAchiveFragment_MembersInjector implements MembersInjector<StaffsAchiveFragment> {
  private final Provider<StaffsAchivePresenter> presenterProvider;

  public StaffsAchiveFragment_MembersInjector(
      Provider<StaffsAchivePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffsAchiveFragment> create(
      Provider<StaffsAchivePresenter> presenterProvider) {
    return new StaffsAchiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffsAchiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup is made per injection, and a null fragment has already been rejected
    // above.
    instance.mStaffsAchivePresenter = presenterProvider.get();
  }
}
