/*
 * Dagger factory for SystemApi. Each get() passes applicationProvider's Application to the
 * SystemApi constructor, then lets membersInjector inject the fresh instance and returns it. The
 * constructor's null asserts run only when JVM assertions are on, and create is a static shortcut
 * to the constructor.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemApiFactory implements Factory<SystemApi> {
  private final MembersInjector<SystemApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public SystemApiFactory(MembersInjector<SystemApi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemApi get() {  
    return MembersInjectors.injectMembers(membersInjector, new SystemApi(applicationProvider.get()));
  }

  public static Factory<SystemApi> create(MembersInjector<SystemApi> membersInjector, Provider<Application> applicationProvider) {  
    return new SystemApiFactory(membersInjector, applicationProvider);
  }
}
