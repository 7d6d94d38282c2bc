/*
 * Supplies a GoodsListActivity with its goodsListPresenter from a Provider stored at construction.
 * Instances come from create or the constructor, and injectMembers passes the activity to
 * injectActivity, which checks it for null and assigns the field.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.GoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListActivity_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListActivity> create(
      Provider<GoodsListPresenter> presenterProvider) {
    return new GoodsListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(GoodsListActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried at injection time, not at construction, so its result reflects its
    // state when each activity is injected.
    activity.goodsListPresenter = presenterProvider.get();
  }
}
