/*
 * Builds BillSearchPresenter instances for Dagger. get() takes an AchievementApi from the
 * provider, constructs the presenter, then runs the members injector on it. create just wraps the
 * two arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillSearchPresenterFactory implements Factory<BillSearchPresenter> {
  private final MembersInjector<BillSearchPresenter> membersInjector;
  private final Provider<AchievementApi> provider;

  public BillSearchPresenterFactory(
      MembersInjector<BillSearchPresenter> membersInjector, Provider<AchievementApi> provider) {
    // The asserts only run when Java assertions are enabled; otherwise a null argument is kept and
    // only fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BillSearchPresenter get() {
    // Members are injected after construction, so any injected field replaces what the constructor
    // set.
    return MembersInjectors.injectMembers(
        membersInjector, new BillSearchPresenter(provider.get()));
  }

  public static Factory<BillSearchPresenter> create(
      MembersInjector<BillSearchPresenter> membersInjector, Provider<AchievementApi> provider) {
    return new BillSearchPresenterFactory(membersInjector, provider);
  }
}
