/*
 * Fills the presenter field of an AchiveSpitActivity with a ShopTargetPresenter taken from a
 * Provider that is fixed at construction. Callers get an instance from create or the constructor
 * and then call injectMembers, which hands the work to injectActivity.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ShopTargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchiveSpitActivity_MembersInjector implements MembersInjector<AchiveSpitActivity> {
  private final Provider<ShopTargetPresenter> presenterProvider;

  public AchiveSpitActivity_MembersInjector(Provider<ShopTargetPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled, so without them a null provider is
    // stored and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AchiveSpitActivity> create(
      Provider<ShopTargetPresenter> presenterProvider) {
    return new AchiveSpitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AchiveSpitActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AchiveSpitActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether activities share one presenter depends
    // on the provider.
    activity.mAchiveSpitPresenter = presenterProvider.get();
  }
}
