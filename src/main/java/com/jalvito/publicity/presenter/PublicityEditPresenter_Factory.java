/*
 * Creates PublicityEditPresenter for Dagger. get takes an API and an Application from their
 * providers and passes both to the constructor. It then runs the members injector, which sets the
 * field-injected Application again from its own provider. Each call to get builds a new presenter,
 * and create is the static factory for these inputs.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Describe:系统广播制作>>编辑广播消息
 */
public final class PublicityEditPresenter_Factory implements Factory<PublicityEditPresenter> {
  private final MembersInjector<PublicityEditPresenter> membersInjector;

  private final Provider<PublicityApi> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  public PublicityEditPresenter_Factory(
      MembersInjector<PublicityEditPresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider,
      Provider<Application> applicationProvider) {
    // These checks run only with Java assertions enabled, so otherwise a null provider shows up on
    // the first call to get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublicityEditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PublicityEditPresenter(apiServiceProvider.get(), applicationProvider.get()));
  }

  public static Factory<PublicityEditPresenter> create(
      MembersInjector<PublicityEditPresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider,
      Provider<Application> applicationProvider) {
    return new PublicityEditPresenter_Factory(
        membersInjector, apiServiceProvider, applicationProvider);
  }
}
