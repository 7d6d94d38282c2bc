/*
 * Builds StoreCompetitionPresenter instances for Dagger. get() takes an AchievementApi from the
 * provider, constructs the presenter, then applies the members injector. create only wraps the two
 * arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCompetitionPresenterFactory implements Factory<StoreCompetitionPresenter> {
  private final MembersInjector<StoreCompetitionPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public StoreCompetitionPresenterFactory(
      MembersInjector<StoreCompetitionPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // The asserts only run with Java assertions enabled; otherwise a null argument is kept and
    // fails when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public StoreCompetitionPresenter get() {
    // The api passed to the constructor can be replaced right after, when the members injector
    // sets the presenter's api field.
    return MembersInjectors.injectMembers(
        membersInjector, new StoreCompetitionPresenter(provider.get()));
  }

  public static Factory<StoreCompetitionPresenter> create(
      MembersInjector<StoreCompetitionPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new StoreCompetitionPresenterFactory(membersInjector, provider);
  }
}
