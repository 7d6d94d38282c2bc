/*
 * Dagger Factory for ManagerCompetitionGroupPresenter. It takes an AchievementApi from the
 * provider, builds the presenter with it, and then applies member injection.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ManagerCompetitionGroupPresenterFactory
    implements Factory<ManagerCompetitionGroupPresenter> {
  private final MembersInjector<ManagerCompetitionGroupPresenter> membersInjector;

  private final Provider<AchievementApi> provider;

  public ManagerCompetitionGroupPresenterFactory(
      MembersInjector<ManagerCompetitionGroupPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // These asserts reject null dependencies only when assertions are enabled; otherwise a null
    // dependency fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerCompetitionGroupPresenter get() {
    // Every call builds a new presenter with a fresh provider.get(), and only then injects its
    // members.
    return MembersInjectors.injectMembers(
        membersInjector, new ManagerCompetitionGroupPresenter(provider.get()));
  }

  /**
   * Static helper that creates the factory from the same two dependencies.
   */
  public static Factory<ManagerCompetitionGroupPresenter> create(
      MembersInjector<ManagerCompetitionGroupPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerCompetitionGroupPresenterFactory(membersInjector, provider);
  }
}
