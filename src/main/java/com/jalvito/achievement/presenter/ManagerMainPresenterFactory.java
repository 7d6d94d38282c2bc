/*
 * Creates a fresh ManagerMainPresenter on every get() with the AchievementApi from the provider,
 * runs member injection on it and returns it; create does the same through a static method.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerMainPresenterFactory implements Factory<ManagerMainPresenter> {
  private final MembersInjector<ManagerMainPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public ManagerMainPresenterFactory(
      MembersInjector<ManagerMainPresenter> membersInjector, Provider<AchievementApi> provider) {
    // Enforced only when the JVM runs with assertions enabled; without them, a null provider
    // surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerMainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ManagerMainPresenter(provider.get()));
  }

  public static Factory<ManagerMainPresenter> create(
      MembersInjector<ManagerMainPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerMainPresenterFactory(membersInjector, provider);
  }
}
