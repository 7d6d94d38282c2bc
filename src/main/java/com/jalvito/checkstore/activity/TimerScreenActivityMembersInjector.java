/*
 * Assigns a TimerScreenPresenter to a TimerScreenActivity. The constructor or create keeps a
 * Provider, and each injectMembers call gets a presenter from it and writes it to
 * mTimerScreenPresenter.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.TimerScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerScreenActivityMembersInjector implements MembersInjector<TimerScreenActivity> {
  private final Provider<TimerScreenPresenter> presenterProvider;

  public TimerScreenActivityMembersInjector(Provider<TimerScreenPresenter> presenterProvider) {
    // Checked only with assertions on; otherwise a null provider causes a NullPointerException at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimerScreenActivity> create(Provider<TimerScreenPresenter> presenterProvider) {
  return new TimerScreenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimerScreenActivity instance) {
    // A null activity is refused before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTimerScreenPresenter = presenterProvider.get();
  }
}
