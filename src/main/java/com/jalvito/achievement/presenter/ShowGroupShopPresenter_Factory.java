/*
 * Dagger factory for ShowGroupShopPresenter: get() constructs a presenter with an AchievementApi
 * from dataProvider and then runs membersInjector on it, which fills the @Inject fields after
 * construction.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowGroupShopPresenter_Factory implements Factory<ShowGroupShopPresenter> {
  private final MembersInjector<ShowGroupShopPresenter> membersInjector;

  private final javax.inject.Provider<AchievementApi> dataProvider;

  public ShowGroupShopPresenter_Factory(
      MembersInjector<ShowGroupShopPresenter> membersInjector,
      javax.inject.Provider<AchievementApi> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public ShowGroupShopPresenter get() {
    // Construction comes before injection. When the package's members injector is used,
    // dataRepository is first set by the constructor and then replaced with the injector's own
    // provider value.
    return MembersInjectors.injectMembers(membersInjector, new ShowGroupShopPresenter(dataProvider.get()));
  }

  public static Factory<ShowGroupShopPresenter> create(
      MembersInjector<ShowGroupShopPresenter> membersInjector,
      javax.inject.Provider<AchievementApi> dataProvider) {
    return new ShowGroupShopPresenter_Factory(membersInjector, dataProvider);
  }
}
