/*
 * Supplies WareHouseApi objects to Dagger. Each get() constructs a new WareHouseApi from the
 * Application the provider currently returns, then applies the members injector before returning
 * it.
 */
package com.jalvito.ordermanager.data.api;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseApiFactory implements Factory<WareHouseApi> {
  private final MembersInjector<WareHouseApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public WareHouseApiFactory(MembersInjector<WareHouseApi> membersInjector, Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WareHouseApi get() {
    // Nothing is cached here, so two calls give two distinct instances sharing the same
    // Application.
    return MembersInjectors.injectMembers(membersInjector, new WareHouseApi(applicationProvider.get()));
  }

  public static Factory<WareHouseApi> create(MembersInjector<WareHouseApi> membersInjector, Provider<Application> applicationProvider) {
    return new WareHouseApiFactory(membersInjector, applicationProvider);
  }
}
