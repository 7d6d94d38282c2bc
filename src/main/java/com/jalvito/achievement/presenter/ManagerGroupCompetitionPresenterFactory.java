/*
 * Dagger Factory for ManagerGroupCompetitionPresenter. It pulls an AchievementApi from the
 * provider, constructs the presenter and then applies member injection.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ManagerGroupCompetitionPresenterFactory
    implements Factory<ManagerGroupCompetitionPresenter> {
  private final MembersInjector<ManagerGroupCompetitionPresenter> membersInjector;

  private final Provider<AchievementApi> provider;

  public ManagerGroupCompetitionPresenterFactory(
      MembersInjector<ManagerGroupCompetitionPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // Null checks that run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerGroupCompetitionPresenter get() {
    // Every get call creates a separate presenter; no instance is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new ManagerGroupCompetitionPresenter(provider.get()));
  }

  /**
   * Static creation method that passes both dependencies straight to the constructor.
   */
  public static Factory<ManagerGroupCompetitionPresenter> create(
      MembersInjector<ManagerGroupCompetitionPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerGroupCompetitionPresenterFactory(membersInjector, provider);
  }
}
