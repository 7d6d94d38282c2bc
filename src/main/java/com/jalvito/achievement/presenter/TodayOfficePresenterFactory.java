/*
 * Builds TodayOfficePresenter instances for Dagger. get() takes an Application from the provider
 * for the constructor, then runs the members injector on the result. create just wraps the two
 * arguments in a new factory.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TodayOfficePresenterFactory implements Factory<TodayOfficePresenter> {
  private final MembersInjector<TodayOfficePresenter> membersInjector;
  private final Provider<Application> provider;

  public TodayOfficePresenterFactory(
      MembersInjector<TodayOfficePresenter> membersInjector, Provider<Application> provider) {
    // These asserts only run with Java assertions enabled; otherwise a null argument is stored and
    // fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TodayOfficePresenter get() {
    // Members are injected after the constructor has built its MemberApi from the provided
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector, new TodayOfficePresenter(provider.get()));
  }

  public static Factory<TodayOfficePresenter> create(
      MembersInjector<TodayOfficePresenter> membersInjector, Provider<Application> provider) {
    return new TodayOfficePresenterFactory(membersInjector, provider);
  }
}
