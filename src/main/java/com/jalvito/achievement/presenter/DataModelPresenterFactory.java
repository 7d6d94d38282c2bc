/*
 * Builds AchievementPresenter instances for Dagger: get() asks dataProvider for an AchievementApi
 * and passes it to the presenter's constructor. It then hands the new object to membersInjector,
 * so field injection runs after construction, and each get() call yields a fresh presenter.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataModelPresenterFactory implements Factory<AchievementPresenter> {
  private final MembersInjector<AchievementPresenter> membersInjector;

  private final Provider<AchievementApi> dataProvider;

  public DataModelPresenterFactory(
      MembersInjector<AchievementPresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public AchievementPresenter get() {
    // Construction has to come first because injectMembers works on an existing instance, and
    // dataProvider.get() is called once for each presenter built.
    return MembersInjectors.injectMembers(membersInjector, new AchievementPresenter(dataProvider.get()));
  }

  public static Factory<AchievementPresenter> create(
      MembersInjector<AchievementPresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    return new DataModelPresenterFactory(membersInjector, dataProvider);
  }
}
