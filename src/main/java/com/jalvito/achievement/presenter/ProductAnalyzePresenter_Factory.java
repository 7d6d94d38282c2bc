/*
 * Dagger factory for ProductAnalyzePresenter: each get() builds a new presenter around an
 * AchievementApi taken from dataProvider. It then passes the presenter through membersInjector, so
 * field injection happens after construction.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductAnalyzePresenter_Factory implements Factory<ProductAnalyzePresenter> {
  private final MembersInjector<ProductAnalyzePresenter> membersInjector;

  private final Provider<AchievementApi> dataProvider;

  public ProductAnalyzePresenter_Factory(
      MembersInjector<ProductAnalyzePresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public ProductAnalyzePresenter get() {
    // The constructor's asserts are skipped unless assertions are enabled, so a null dataProvider
    // would only fail here with a NullPointerException.
    return MembersInjectors.injectMembers(membersInjector, new ProductAnalyzePresenter(dataProvider.get()));
  }

  public static Factory<ProductAnalyzePresenter> create(
      MembersInjector<ProductAnalyzePresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    return new ProductAnalyzePresenter_Factory(membersInjector, dataProvider);
  }
}
