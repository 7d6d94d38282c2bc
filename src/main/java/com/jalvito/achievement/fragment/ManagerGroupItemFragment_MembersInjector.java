/*
 * Injects a ManagerGroupCompetitionPresenter into the mPresenter field of a
 * ManagerGroupItemFragment, taking it from the provider held since construction. The static create
 * method does the same as calling the constructor.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ManagerGroupCompetitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerGroupItemFragment_MembersInjector implements MembersInjector<ManagerGroupItemFragment> {
  private final Provider<ManagerGroupCompetitionPresenter> presenterProvider;

  public ManagerGroupItemFragment_MembersInjector(
      Provider<ManagerGroupCompetitionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerGroupItemFragment> create(
      Provider<ManagerGroupCompetitionPresenter> presenterProvider) {
    return new ManagerGroupItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerGroupItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same fragment twice replaces the field
    // with whatever get returns the second time.
    instance.mPresenter = presenterProvider.get();
  }
}
