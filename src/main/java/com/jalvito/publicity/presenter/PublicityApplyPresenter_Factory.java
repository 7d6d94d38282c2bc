/*
 * Builds PublicityApplyPresenter for Dagger. get constructs the presenter with an API taken from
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
 * Describe:系统广播营销数据>>申请营销数据
 */
public final class PublicityApplyPresenter_Factory implements Factory<PublicityApplyPresenter> {
  private final MembersInjector<PublicityApplyPresenter> membersInjector;

  private final Provider<PublicityApi> apiServiceProvider;

  public PublicityApplyPresenter_Factory(
      MembersInjector<PublicityApplyPresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicityApplyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PublicityApplyPresenter(apiServiceProvider.get()));
  }

  public static Factory<PublicityApplyPresenter> create(
      MembersInjector<PublicityApplyPresenter> membersInjector,
      Provider<PublicityApi> apiServiceProvider) {
    return new PublicityApplyPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
