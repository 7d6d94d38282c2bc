/*
 * Dagger Factory for ManagerGroupShopPresenter. It builds each presenter with an AchievementApi
 * from the provider and then applies member injection.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ManagerGroupShopPresenterFactory
    implements Factory<ManagerGroupShopPresenter> {
  private final MembersInjector<ManagerGroupShopPresenter> membersInjector;

  private final Provider<AchievementApi> provider;

  public ManagerGroupShopPresenterFactory(
      MembersInjector<ManagerGroupShopPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // These null checks run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerGroupShopPresenter get() {
    // Constructs the presenter first and then injects its members, returning a new instance on
    // every call.
    return MembersInjectors.injectMembers(
        membersInjector, new ManagerGroupShopPresenter(provider.get()));
  }

  /**
   * Static entry point that wraps the membersInjector and provider in a new factory.
   */
  public static Factory<ManagerGroupShopPresenter> create(
      MembersInjector<ManagerGroupShopPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerGroupShopPresenterFactory(membersInjector, provider);
  }
}
