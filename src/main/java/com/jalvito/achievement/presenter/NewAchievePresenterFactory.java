/*
 * Builds NewAchievePresenter instances for Dagger. get() takes an AchievementApi from the
 * provider, constructs the presenter with it, then applies the members injector and returns it.
 * create just wraps the two arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewAchievePresenterFactory implements Factory<NewAchievePresenter> {
  private final MembersInjector<NewAchievePresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public NewAchievePresenterFactory(
      MembersInjector<NewAchievePresenter> membersInjector, Provider<AchievementApi> provider) {
    // Checked only when Java assertions are enabled; otherwise a null argument is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NewAchievePresenter get() {
    // Field injection runs after the constructor, so it overrides any value the constructor
    // assigned.
    return MembersInjectors.injectMembers(
        membersInjector, new NewAchievePresenter(provider.get()));
  }

  public static Factory<NewAchievePresenter> create(
      MembersInjector<NewAchievePresenter> membersInjector, Provider<AchievementApi> provider) {
    return new NewAchievePresenterFactory(membersInjector, provider);
  }
}
