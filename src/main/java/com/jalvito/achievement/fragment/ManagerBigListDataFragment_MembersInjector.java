/*
 * Sets the mPresenter field of a ManagerBigListDataFragment from a Provider of
 * ManagerBigListPresenter given at construction, and create just wraps the constructor.
 * injectMembers rejects a null fragment with a NullPointerException and otherwise fetches one
 * presenter per call.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ManagerBigListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerBigListDataFragment_MembersInjector implements MembersInjector<ManagerBigListDataFragment> {
  private final Provider<ManagerBigListPresenter> presenterProvider;

  public ManagerBigListDataFragment_MembersInjector(
      Provider<ManagerBigListPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // at the first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerBigListDataFragment> create(
      Provider<ManagerBigListPresenter> presenterProvider) {
    return new ManagerBigListDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerBigListDataFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
