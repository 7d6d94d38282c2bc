/*
 * Builds a new ManagerBigListPresenter on each get(). It passes the presenter the AchievementApi
 * taken from the provider, then runs the members injector on it before returning it. create is a
 * static shortcut to the constructor.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerBigListPresenterFactory implements Factory<ManagerBigListPresenter> {
  private final MembersInjector<ManagerBigListPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public ManagerBigListPresenterFactory(
      MembersInjector<ManagerBigListPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are
    // accepted here and fail later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerBigListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ManagerBigListPresenter(provider.get()));
  }

  public static Factory<ManagerBigListPresenter> create(
      MembersInjector<ManagerBigListPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new ManagerBigListPresenterFactory(membersInjector, provider);
  }
}
