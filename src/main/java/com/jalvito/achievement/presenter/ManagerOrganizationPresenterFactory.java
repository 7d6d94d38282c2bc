/*
 * Dagger Factory for ManagerOrganizationPresenter. It constructs the presenter with an
 * AchievementApi from the provider and then applies member injection.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ManagerOrganizationPresenterFactory
    implements Factory<ManagerOrganizationPresenter> {
  private final MembersInjector<ManagerOrganizationPresenter> membersInjector;

  private final Provider<AchievementApi> provider;

  public ManagerOrganizationPresenterFactory(
      MembersInjector<ManagerOrganizationPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // Rejects null dependencies, but only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerOrganizationPresenter get() {
    // Every call yields a new presenter built with a fresh provider.get(), with member injection
    // done after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new ManagerOrganizationPresenter(provider.get()));
  }

  /**
   * Static helper that returns a new factory for the given dependencies.
   */
  public static Factory<ManagerOrganizationPresenter> create(
      MembersInjector<ManagerOrganizationPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerOrganizationPresenterFactory(membersInjector, provider);
  }
}
