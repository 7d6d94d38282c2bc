/*
 * Produces WareHouseApi objects for Dagger with no caching, so two get calls yield two distinct
 * instances.
 */
package com.jalvito.onlinepos.api;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseApiFactory
    implements Factory<WareHouseApi> {
  private final MembersInjector<WareHouseApi> membersInjector;

  private final Provider<Application> applicationProvider;

  public WareHouseApiFactory(
      MembersInjector<WareHouseApi> membersInjector,
      Provider<Application> applicationProvider) {
    // These plain Java asserts have no effect unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WareHouseApi get() {
    return createInstance();
  }

  public WareHouseApi createInstance() {
    // The object is fully constructed before the members injector sees it, and the value returned
    // is that same object.
    return MembersInjectors.injectMembers(
        membersInjector, new WareHouseApi(applicationProvider.get()));
  }

  public static Factory<WareHouseApi> create(
      MembersInjector<WareHouseApi> membersInjector,
      Provider<Application> applicationProvider) {
    return new WareHouseApiFactory(membersInjector, applicationProvider);
  }
}
