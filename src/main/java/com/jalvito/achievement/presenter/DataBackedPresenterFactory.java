/*
 * Dagger Factory that builds a ManagerChooseShopPresenter from an AchievementApi taken from the
 * provider, then runs member injection on it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DataBackedPresenterFactory implements Factory<ManagerChooseShopPresenter> {
  private final MembersInjector<ManagerChooseShopPresenter> membersInjector;

  private final Provider<AchievementApi> provider;

  public DataBackedPresenterFactory(
      MembersInjector<ManagerChooseShopPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // Java assertions, which only run when assertions are enabled, check that neither dependency
    // is null.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ManagerChooseShopPresenter get() {
    // The constructor runs first with provider.get(); member injection happens afterwards, so
    // injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new ManagerChooseShopPresenter(provider.get()));
  }

  /**
   * Static entry point that just wraps the two dependencies in a new factory.
   */
  public static Factory<ManagerChooseShopPresenter> create(
      MembersInjector<ManagerChooseShopPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new DataBackedPresenterFactory(membersInjector, provider);
  }
}
