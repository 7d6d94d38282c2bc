/*
 * Dagger factory for WareHouseApi. On every get() it constructs a new WareHouseApi with the
 * Application from applicationProvider, applies membersInjector to that object and returns it,
 * with nothing cached. The asserts on both constructor arguments check for null only under enabled
 * JVM assertions, and create just delegates to the constructor.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseApiFactory implements Factory<WareHouseApi> {
  private final MembersInjector<WareHouseApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public WareHouseApiFactory(MembersInjector<WareHouseApi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WareHouseApi get() {  
    return MembersInjectors.injectMembers(membersInjector, new WareHouseApi(applicationProvider.get()));
  }

  public static Factory<WareHouseApi> create(MembersInjector<WareHouseApi> membersInjector, Provider<Application> applicationProvider) {  
    return new WareHouseApiFactory(membersInjector, applicationProvider);
  }
}
