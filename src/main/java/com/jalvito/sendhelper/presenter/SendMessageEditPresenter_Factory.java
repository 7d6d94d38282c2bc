/*
 * Creates SendMessageEditPresenter for Dagger: get builds it with an Application and a MemberApi
 * taken from their providers, then passes it through the members injector to set its injected
 * field. Each get call asks the providers again.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendMessageEditPresenter_Factory implements Factory<SendMessageEditPresenter> {
  private final MembersInjector<SendMessageEditPresenter> membersInjector;
  private final Provider<Application> applicationProvider;
  private final Provider<MemberApi> apiProvider;

  public SendMessageEditPresenter_Factory(
      MembersInjector<SendMessageEditPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> apiProvider) {
    // These asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SendMessageEditPresenter get() {
    // Constructor arguments come first and field injection second, so the application field is
    // still null inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SendMessageEditPresenter(applicationProvider.get(), apiProvider.get()));
  }

  public static Factory<SendMessageEditPresenter> create(
      MembersInjector<SendMessageEditPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> apiProvider) {
    return new SendMessageEditPresenter_Factory(membersInjector, applicationProvider, apiProvider);
  }
}
