/*
 * Builds PublicityMakePresenter for Dagger. get constructs the presenter with an API taken from
 * the provider, then runs the members injector on it. Each call to get returns a new instance, and
 * create is the static entry point that wraps the two inputs.
 */
package com.jalvito.publicity.presenter;

import com.jalvito.commondatalib.api2.PublicityApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Describe:系统广播消息列表
 */
public final class PublicityMakePresenter_Factory implements Factory<PublicityMakePresenter> {
  private final MembersInjector<PublicityMakePresenter> membersInjector;

  private final Provider<PublicityApi> apiServiceProvider;

  public PublicityMakePresenter_Factory(
      MembersInjector<PublicityMakePresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicityMakePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PublicityMakePresenter(apiServiceProvider.get()));
  }

  public static Factory<PublicityMakePresenter> create(
      MembersInjector<PublicityMakePresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    return new PublicityMakePresenter_Factory(membersInjector, apiServiceProvider);
  }
}
