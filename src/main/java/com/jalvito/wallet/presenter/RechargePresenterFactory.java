/*
 * Dagger factory that builds a RechargePresenter from the application and PayApi providers and
 * then runs the members injector over the new instance. Every get() call builds a new presenter
 * and reads both providers again. create only wraps the constructor.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jalvito.commondatalib.api2.PayApi;

import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<PayApi> repositoryProvider;

  public RechargePresenterFactory(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<PayApi> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RechargePresenter get() {
    // The constructor runs first with both provider values. injectMembers then applies any field
    // injection and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new RechargePresenter(applicationProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<PayApi> repositoryProvider) {
    return new RechargePresenterFactory(membersInjector, applicationProvider, repositoryProvider);
  }
}
