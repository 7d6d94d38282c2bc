/*
 * Fills the injected fields of an existing GoodsAchievementPresenter. injectMembers delegates to
 * injectFields, which pulls the Application and the repository from their providers. It writes
 * them into the instance's package-visible fields. Because it runs after construction, its
 * repository replaces the one passed to the constructor.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 商品业绩
 */
public final class GoodsAchievementPresenterMembersInjector implements MembersInjector<GoodsAchievementPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<AchievementApi> repositoryProvider;

  public GoodsAchievementPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<AchievementApi> repositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(GoodsAchievementPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<GoodsAchievementPresenter> create(
      Provider<Application> applicationProvider,
      Provider<AchievementApi> repositoryProvider) {    
    return new GoodsAchievementPresenterMembersInjector(applicationProvider, repositoryProvider);  }

  public void injectFields(GoodsAchievementPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked afresh on every injection.
    instance.application = applicationProvider.get();
    instance.achievementRepository = repositoryProvider.get();
  }
}
