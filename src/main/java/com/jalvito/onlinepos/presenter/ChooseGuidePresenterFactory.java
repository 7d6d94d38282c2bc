/*
 * Dagger factory for ChooseGuidePresenter. Each get takes an Application from the provider, passes
 * it to the constructor, and then runs the members injector, which sets the application field from
 * the provider again.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseGuidePresenterFactory implements Factory<ChooseGuidePresenter> {
  private final MembersInjector<ChooseGuidePresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  public ChooseGuidePresenterFactory(
      MembersInjector<ChooseGuidePresenter> membersInjector,
      Provider<Application> applicationProvider) {
    // These assert checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseGuidePresenter get() {
    return createPresenter();
  }

  public ChooseGuidePresenter createPresenter() {
    // Returns a new presenter on every call; the provider is asked once here, for the constructor
    // argument.
    return MembersInjectors.injectMembers(membersInjector, new ChooseGuidePresenter(applicationProvider.get()));
  }

  public static Factory<ChooseGuidePresenter> create(
      MembersInjector<ChooseGuidePresenter> membersInjector,
      Provider<Application> applicationProvider) {
    return new ChooseGuidePresenterFactory(membersInjector, applicationProvider);
  }
}
