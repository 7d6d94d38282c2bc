/*
 * Dagger factory for SystemCodeApi that holds no cached instance. get and createInstance both
 * construct a fresh SystemCodeApi from the provider's Application and pass it through the members
 * injector.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemCodeApiFactory
    implements Factory<SystemCodeApi> {
  private final MembersInjector<SystemCodeApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public SystemCodeApiFactory(
      MembersInjector<SystemCodeApi> membersInjector,
      Provider<Application> applicationProvider) {
    // Assertions are off by default on the JVM, so these null checks may not run, and a null
    // provider would then fail only on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemCodeApi get() {
    return createInstance();
  }

  public SystemCodeApi createInstance() {
    // applicationProvider.get is called once per new instance, so the Application lookup in the
    // components, with its null check, runs each time.
    return MembersInjectors.injectMembers(
        membersInjector, new SystemCodeApi(applicationProvider.get()));
  }

  public static Factory<SystemCodeApi> create(
      MembersInjector<SystemCodeApi> membersInjector,
      Provider<Application> applicationProvider) {
    return new SystemCodeApiFactory(membersInjector, applicationProvider);
  }
}
