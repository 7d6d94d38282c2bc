/*
 * Builds ShopTargetPresenter instances for Dagger. get() takes an AchievementApi from the
 * provider, constructs the presenter, then runs the members injector on it. create only wraps the
 * two arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopTargetPresenterFactory implements Factory<ShopTargetPresenter> {
  private final MembersInjector<ShopTargetPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public ShopTargetPresenterFactory(
      MembersInjector<ShopTargetPresenter> membersInjector, Provider<AchievementApi> provider) {
    // These asserts only fire with Java assertions enabled; otherwise a null argument is accepted
    // and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ShopTargetPresenter get() {
    // Members are injected after construction, so injected fields replace constructor-assigned
    // values.
    return MembersInjectors.injectMembers(
        membersInjector, new ShopTargetPresenter(provider.get()));
  }

  public static Factory<ShopTargetPresenter> create(
      MembersInjector<ShopTargetPresenter> membersInjector, Provider<AchievementApi> provider) {
    return new ShopTargetPresenterFactory(membersInjector, provider);
  }
}
