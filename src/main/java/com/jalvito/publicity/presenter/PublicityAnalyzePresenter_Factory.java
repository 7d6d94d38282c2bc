/*
 * Builds PublicityAnalyzePresenter for Dagger. get constructs the presenter with an API taken from
 * the provider, then runs the members injector to fill its field-injected members. Each call to
 * get builds a new instance, and create is the static entry point that wraps the two inputs.
 */
package com.jalvito.publicity.presenter;

import com.jalvito.commondatalib.api2.PublicityApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Describe:系统广播营销数据
 * 
 */
public final class PublicityAnalyzePresenter_Factory implements Factory<PublicityAnalyzePresenter> {
  private final MembersInjector<PublicityAnalyzePresenter> membersInjector;

  private final Provider<PublicityApi> apiServiceProvider;

  public PublicityAnalyzePresenter_Factory(
      MembersInjector<PublicityAnalyzePresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicityAnalyzePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PublicityAnalyzePresenter(apiServiceProvider.get()));
  }

  public static Factory<PublicityAnalyzePresenter> create(
      MembersInjector<PublicityAnalyzePresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    return new PublicityAnalyzePresenter_Factory(membersInjector, apiServiceProvider);
  }
}
