/*
 * Creates SendMessagePresenter for Dagger: get builds it with a MemberApi and an Application from
 * their providers, in the constructor's parameter order, then runs the members injector to set its
 * injected field. Each get call asks the providers again.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendMessagePresenter_Factory implements Factory<SendMessagePresenter> {
  private final MembersInjector<SendMessagePresenter> membersInjector;
  private final Provider<MemberApi> apiProvider;
  private final Provider<Application> applicationProvider;

  public SendMessagePresenter_Factory(
      MembersInjector<SendMessagePresenter> membersInjector,
      Provider<MemberApi> apiProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendMessagePresenter get() {
    // Field injection follows construction, so the constructor cannot rely on the application
    // field.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SendMessagePresenter(apiProvider.get(), applicationProvider.get()));
  }

  public static Factory<SendMessagePresenter> create(
      MembersInjector<SendMessagePresenter> membersInjector,
      Provider<MemberApi> apiProvider,
      Provider<Application> applicationProvider) {
    return new SendMessagePresenter_Factory(membersInjector, apiProvider, applicationProvider);
  }
}
