/*
 * Dagger factory for ConvertGoodsPresenter. Each get takes an Application from the provider,
 * passes it to the constructor, and then runs the members injector, which sets the application
 * field from the provider again.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConvertGoodsPresenterFactory implements Factory<ConvertGoodsPresenter> {
  private final MembersInjector<ConvertGoodsPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  public ConvertGoodsPresenterFactory(
      MembersInjector<ConvertGoodsPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null provider
    // fails later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConvertGoodsPresenter get() {
    return createPresenter();
  }

  public ConvertGoodsPresenter createPresenter() {
    // Returns a new presenter on every call, with constructor injection before field injection.
    return MembersInjectors.injectMembers(membersInjector, new ConvertGoodsPresenter(applicationProvider.get()));
  }

  public static Factory<ConvertGoodsPresenter> create(
      MembersInjector<ConvertGoodsPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    return new ConvertGoodsPresenterFactory(membersInjector, applicationProvider);
  }
}
