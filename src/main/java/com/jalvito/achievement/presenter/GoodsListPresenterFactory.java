/*
 * Dagger factory that creates a new GoodsListPresenter on each get(). The constructor receives a
 * repository from the provider, then the members injector fills the injected fields. create
 * assembles the factory from those two dependencies.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  private final MembersInjector<GoodsListPresenter> membersInjector;

  private final Provider<AchievementApi> repositoryProvider;

  public GoodsListPresenterFactory(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise nulls are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsListPresenter get() {
    return newGoodsListPresenter();
  }

  public static Factory<GoodsListPresenter> create(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<AchievementApi> repositoryProvider) {    
    return new GoodsListPresenterFactory(membersInjector, repositoryProvider);  }

  public GoodsListPresenter newGoodsListPresenter() {
    // Field injection runs after construction and may replace the constructor's repository with
    // another provider result.
    return MembersInjectors.injectMembers(membersInjector, new GoodsListPresenter(repositoryProvider.get()));
  }
}
