/*
 * Gives a SevenTopActivity its goodsAchievementPresenter. Each injectMembers call takes one
 * GoodsAchievementPresenter from the Provider stored at construction and assigns it to that field.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.GoodsAchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SevenTopActivity_MembersInjector implements MembersInjector<SevenTopActivity> {
  private final Provider<GoodsAchievementPresenter> presenterProvider;

  public SevenTopActivity_MembersInjector(Provider<GoodsAchievementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SevenTopActivity> create(Provider<GoodsAchievementPresenter> presenterProvider) {
    return new SevenTopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SevenTopActivity instance) {
    // A null activity throws before the provider is asked, so no presenter is requested without a
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goodsAchievementPresenter = presenterProvider.get();
  }
}
