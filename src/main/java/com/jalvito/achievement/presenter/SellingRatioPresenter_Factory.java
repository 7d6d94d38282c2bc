/*
 * Dagger factory for SellingRatioPresenter: get() creates a new presenter on each call from an
 * AchievementApi supplied by dataProvider. It returns the presenter after membersInjector has
 * injected its fields.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellingRatioPresenter_Factory implements Factory<SellingRatioPresenter> {
  private final MembersInjector<SellingRatioPresenter> membersInjector;

  private final Provider<AchievementApi> dataProvider;

  public SellingRatioPresenter_Factory(
      MembersInjector<SellingRatioPresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    // The null checks are Java asserts, active only with assertions enabled; without them a null
    // dataProvider shows up as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public SellingRatioPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SellingRatioPresenter(dataProvider.get()));
  }

  public static Factory<SellingRatioPresenter> create(
      MembersInjector<SellingRatioPresenter> membersInjector, Provider<AchievementApi> dataProvider) {
    return new SellingRatioPresenter_Factory(membersInjector, dataProvider);
  }
}
