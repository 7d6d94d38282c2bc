/*
 * Dagger factory for StaffsAchivePresenter: every get() makes a new presenter from an
 * AchievementApi obtained through dataProvider. It then passes the presenter to membersInjector,
 * so injected fields are set after construction.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StaffsAchivePresenter_Factory implements Factory<StaffsAchivePresenter> {
  private final MembersInjector<StaffsAchivePresenter> membersInjector;

  private final javax.inject.Provider<AchievementApi> dataProvider;

  public StaffsAchivePresenter_Factory(
      MembersInjector<StaffsAchivePresenter> membersInjector,
      javax.inject.Provider<AchievementApi> dataProvider) {
    // These null checks use Java asserts and run only with assertions enabled; otherwise a null
    // dataProvider first fails as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public StaffsAchivePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new StaffsAchivePresenter(dataProvider.get()));
  }

  public static Factory<StaffsAchivePresenter> create(
      MembersInjector<StaffsAchivePresenter> membersInjector,
      javax.inject.Provider<AchievementApi> dataProvider) {
    return new StaffsAchivePresenter_Factory(membersInjector, dataProvider);
  }
}
