/*
 * Builds BillDataDetailPresenter instances for Dagger. get() takes a fresh AchievementApi from the
 * provider, passes it to the constructor, runs the members injector on the new presenter and
 * returns it. create only wraps the two arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillDataDetailPresenterFactory implements Factory<BillDataDetailPresenter> {
  private final MembersInjector<BillDataDetailPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public BillDataDetailPresenterFactory(
      MembersInjector<BillDataDetailPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // as is and surfaces later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BillDataDetailPresenter get() {
    // The constructor runs first and members second, so any field injection overwrites values the
    // constructor set.
    return MembersInjectors.injectMembers(
        membersInjector, new BillDataDetailPresenter(provider.get()));
  }

  public static Factory<BillDataDetailPresenter> create(
      MembersInjector<BillDataDetailPresenter> membersInjector,
      Provider<AchievementApi> provider) {
    return new BillDataDetailPresenterFactory(membersInjector, provider);
  }
}
