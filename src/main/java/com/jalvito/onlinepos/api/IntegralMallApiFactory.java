/*
 * Supplies IntegralMallApi instances to Dagger without caching. Each get builds a new object from
 * the Application provider, then runs the members injector on it before returning it.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralMallApiFactory
    implements Factory<IntegralMallApi> {
  private final MembersInjector<IntegralMallApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public IntegralMallApiFactory(
      MembersInjector<IntegralMallApi> membersInjector,
      Provider<Application> applicationProvider) {
    // These are plain Java asserts, so they run only when assertions are enabled; otherwise a null
    // argument is stored and fails later inside createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntegralMallApi get() {
    return createInstance();
  }

  public IntegralMallApi createInstance() {
    // injectMembers applies the injector and returns that same instance. With
    // MembersInjectors.noOp, which the components in this document pass, nothing is injected.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralMallApi(applicationProvider.get()));
  }

  public static Factory<IntegralMallApi> create(
      MembersInjector<IntegralMallApi> membersInjector,
      Provider<Application> applicationProvider) {
    return new IntegralMallApiFactory(membersInjector, applicationProvider);
  }
}
