/*
 * Dagger factory for ReplenishApi. Each get() calls the constructor with the Application from
 * applicationProvider, then runs membersInjector on that new instance and returns it, so every
 * call yields a fresh object. The constructor asserts reject null arguments only when JVM
 * assertions are enabled. The static create method just wraps the constructor.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReplenishApiFactory implements Factory<ReplenishApi> {
  private final MembersInjector<ReplenishApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public ReplenishApiFactory(MembersInjector<ReplenishApi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReplenishApi get() {  
    return MembersInjectors.injectMembers(membersInjector, new ReplenishApi(applicationProvider.get()));
  }

  public static Factory<ReplenishApi> create(MembersInjector<ReplenishApi> membersInjector, Provider<Application> applicationProvider) {  
    return new ReplenishApiFactory(membersInjector, applicationProvider);
  }
}
