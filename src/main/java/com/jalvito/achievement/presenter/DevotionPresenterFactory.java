/*
 * Builds DevotionPresenter instances for Dagger. Each get() constructs a new presenter from the
 * two repository providers and then runs the members injector on it before returning it. The
 * static create method wires the three dependencies into a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commondatalib.api2.ChallengeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DevotionPresenterFactory implements Factory<DevotionPresenter> {
  private final MembersInjector<DevotionPresenter> membersInjector;

  private final Provider<AchievementApi> repositoryProvider;

  private final Provider<ChallengeApi> pkRepositoryProvider;

  public DevotionPresenterFactory(
      MembersInjector<DevotionPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider,
      Provider<ChallengeApi> pkRepositoryProvider) {
    // Java assert only checks when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException in newDevotionPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert pkRepositoryProvider != null;
    this.pkRepositoryProvider = pkRepositoryProvider;
  }

  @Override
  public DevotionPresenter get() {
    // Every call yields a new instance; nothing is cached here.
    return newDevotionPresenter();
  }

  public static Factory<DevotionPresenter> create(
      MembersInjector<DevotionPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider,
      Provider<ChallengeApi> pkRepositoryProvider) {    
    return new DevotionPresenterFactory(membersInjector, repositoryProvider, pkRepositoryProvider);  }

  public DevotionPresenter newDevotionPresenter() {
    // Providers are queried on each construction, and field injection runs after the constructor,
    // so injected fields overwrite values the constructor set.
    return MembersInjectors.injectMembers(membersInjector, new DevotionPresenter(repositoryProvider.get(), pkRepositoryProvider.get()));
  }
}
