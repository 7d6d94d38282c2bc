/*
 * Dagger factory that builds a ShopReportRepository from the Application given by a provider, then
 * runs the members injector on it. Each get call creates a new repository. newInstance only wraps
 * the constructor.
 */
package com.jalvito.checkstore.data.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopReportRepositoryFactory implements Factory<ShopReportRepository> {
  private final MembersInjector<ShopReportRepository> membersInjector;

  private final Provider<Application> applicationProvider;

  public ShopReportRepositoryFactory(
      MembersInjector<ShopReportRepository> membersInjector,
      Provider<Application> applicationProvider) {
    // Java asserts check only when assertions are enabled; otherwise a null argument is stored and
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopReportRepository get() {
    // The constructor runs first, so its database setup is done before any injected members are
    // set. The same instance passed to injectMembers is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new ShopReportRepository(applicationProvider.get()));
  }

  public static Factory<ShopReportRepository> newInstance(
      MembersInjector<ShopReportRepository> membersInjector,
      Provider<Application> applicationProvider) {
    return new ShopReportRepositoryFactory(membersInjector, applicationProvider);
  }
}
