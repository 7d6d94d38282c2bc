/*
 * Dagger factory for PayApi. Each get call creates a new PayApi with the provider's Application,
 * runs the member injector on it and returns it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayApiFactory implements Factory<PayApi> {
  private final MembersInjector<PayApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public PayApiFactory(
      MembersInjector<PayApi> membersInjector, Provider<Application> applicationProvider) {
    // Both assertions are active only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayApi get() {
    // The injected object is the newly built PayApi, so no instance is shared between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new PayApi(applicationProvider.get()));
  }

  public static Factory<PayApi> create(
      MembersInjector<PayApi> membersInjector, Provider<Application> applicationProvider) {
    return new PayApiFactory(membersInjector, applicationProvider);
  }
}
