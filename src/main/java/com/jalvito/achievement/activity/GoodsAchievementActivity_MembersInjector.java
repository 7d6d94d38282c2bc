/*
 * Sets the goodsAchievementPresenter field of a GoodsAchievementActivity from a Provider of
 * GoodsAchievementPresenter that is given once at construction. The static create wraps the
 * constructor, and injectMembers, the MembersInjector method, only delegates to injectActivity.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.GoodsAchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAchievementActivity_MembersInjector implements MembersInjector<GoodsAchievementActivity> {
  private final Provider<GoodsAchievementPresenter> presenterProvider;

  public GoodsAchievementActivity_MembersInjector(Provider<GoodsAchievementPresenter> presenterProvider) {
    // The provider is kept for the injector's whole life and is read again on every injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsAchievementActivity> create(
      Provider<GoodsAchievementPresenter> presenterProvider) {
    return new GoodsAchievementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsAchievementActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(GoodsAchievementActivity activity) {
    // Fails fast on a null activity with an explicit message instead of a bare dereference error.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment replaces any presenter already on the activity with the one the provider
    // returns now.
    activity.goodsAchievementPresenter = presenterProvider.get();
  }
}
