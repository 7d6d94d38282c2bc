/*
 * Dagger factory for OnlineAchievePresenter: get() constructs the presenter with an AchievementApi
 * from dataProvider, then runs membersInjector on it before returning, giving a new instance on
 * each call.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlineAchievePresenter_Factory implements Factory<OnlineAchievePresenter> {
  private final MembersInjector<OnlineAchievePresenter> membersInjector;

  private final Provider<AchievementApi> dataProvider;

  public OnlineAchievePresenter_Factory(
      MembersInjector<OnlineAchievePresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored, and a null dataProvider fails with a NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public OnlineAchievePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OnlineAchievePresenter(dataProvider.get()));
  }

  public static Factory<OnlineAchievePresenter> create(
      MembersInjector<OnlineAchievePresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    return new OnlineAchievePresenter_Factory(membersInjector, dataProvider);
  }
}
