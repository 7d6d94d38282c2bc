/*
 * Dagger factory that creates a new GoodsAchievementPresenter on each get() call. It passes a
 * repository from its provider to the constructor and then runs the members injector, which fills
 * the injected fields. create builds the factory from the injector and the provider.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsAchievementPresenterFactory implements Factory<GoodsAchievementPresenter> {
  private final MembersInjector<GoodsAchievementPresenter> membersInjector;

  private final Provider<AchievementApi> repositoryProvider;

  public GoodsAchievementPresenterFactory(
      MembersInjector<GoodsAchievementPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider) {
    // assert is checked only when assertions are enabled; otherwise nulls are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsAchievementPresenter get() {
    return newGoodsAchievementPresenter();
  }

  public static Factory<GoodsAchievementPresenter> create(
      MembersInjector<GoodsAchievementPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider) {    
    return new GoodsAchievementPresenterFactory(membersInjector, repositoryProvider);  }

  public GoodsAchievementPresenter newGoodsAchievementPresenter() {
    // The constructor receives one repository instance, and field injection then assigns another
    // from the injector's own provider.
    return MembersInjectors.injectMembers(membersInjector, new GoodsAchievementPresenter(repositoryProvider.get()));
  }
}
