/*
 * Fills the mTodayOfficePresenter field of a TodayOfficeActivity. The TodayOfficePresenter is
 * taken from the stored Provider on each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.TodayOfficePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayOfficeActivity_MembersInjector implements MembersInjector<TodayOfficeActivity> {
  private final Provider<TodayOfficePresenter> presenterProvider;

  public TodayOfficeActivity_MembersInjector(Provider<TodayOfficePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayOfficeActivity> create(Provider<TodayOfficePresenter> presenterProvider) {
    return new TodayOfficeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayOfficeActivity instance) {
    // A null target fails here, before presenterProvider.get() is called, so no presenter is
    // fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTodayOfficePresenter = presenterProvider.get();
  }
}
