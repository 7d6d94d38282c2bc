/*
 * Provides WareHouseDataSource instances for injection: get builds one around the Application
 * taken from its provider, then member-injects it and returns it, a new object per call.
 */
package com.jalvito.commoditymanage.data.source;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseDataSourceFactory implements Factory<WareHouseDataSource> {
  private final MembersInjector<WareHouseDataSource> membersInjector;

  private final Provider<Application> applicationProvider;

  public WareHouseDataSourceFactory(
      MembersInjector<WareHouseDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    // Checked only when the runtime has assertions on, so in other runs a null provider is stored
    // and fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WareHouseDataSource get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WareHouseDataSource(applicationProvider.get()));
  }

  public static Factory<WareHouseDataSource> create(
      MembersInjector<WareHouseDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    // The static create only forwards to the constructor.
    return new WareHouseDataSourceFactory(membersInjector, applicationProvider);
  }
}
