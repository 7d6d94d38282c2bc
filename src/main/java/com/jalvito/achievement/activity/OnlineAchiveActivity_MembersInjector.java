/*
 * Injects an OnlineAchievePresenter into the mOnlineAchivePresenter field of an
 * OnlineAchiveActivity. The presenter is taken from the stored provider on every injectMembers
 * call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.OnlineAchievePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineAchiveActivity_MembersInjector implements MembersInjector<OnlineAchiveActivity> {
  private final Provider<OnlineAchievePresenter> presenterProvider;

  public OnlineAchiveActivity_MembersInjector(Provider<OnlineAchievePresenter> presenterProvider) {
    // This check is evaluated only with assertions enabled; otherwise a null provider is kept and
    // throws once injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlineAchiveActivity> create(Provider<OnlineAchievePresenter> presenterProvider) {
    return new OnlineAchiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlineAchiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOnlineAchivePresenter = presenterProvider.get();
  }
}
