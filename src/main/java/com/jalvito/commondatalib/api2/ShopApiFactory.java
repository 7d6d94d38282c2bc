/*
 * Dagger factory for ShopApi. get() builds a new ShopApi from the Application supplied by
 * applicationProvider and runs membersInjector on it before returning it, so no instance is reused
 * between calls. The null asserts take effect only with JVM assertions enabled, and create simply
 * calls the constructor.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopApiFactory implements Factory<ShopApi> {
  private final MembersInjector<ShopApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public ShopApiFactory(MembersInjector<ShopApi> membersInjector, Provider<Application> applicationProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopApi get() {  
    return MembersInjectors.injectMembers(membersInjector, new ShopApi(applicationProvider.get()));
  }

  public static Factory<ShopApi> create(MembersInjector<ShopApi> membersInjector, Provider<Application> applicationProvider) {  
    return new ShopApiFactory(membersInjector, applicationProvider);
  }
}
