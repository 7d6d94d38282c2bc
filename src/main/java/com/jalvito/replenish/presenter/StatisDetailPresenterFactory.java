/*
 * Creates a new StatisDetailPresenter on each get() call. It passes the provided ReplenishApi to
 * the constructor and then lets the members injector set the application field.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.ReplenishApi;

public final class StatisDetailPresenterFactory implements Factory<StatisDetailPresenter> {
  private final MembersInjector<StatisDetailPresenter> membersInjector;
  private final Provider<ReplenishApi> provider;

  /**
   * These asserts check for null only when assertions are enabled.
   */
  public StatisDetailPresenterFactory(MembersInjector<StatisDetailPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public StatisDetailPresenter get() {  
    // Construction comes first and member injection second, so the application field is null while
    // the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new StatisDetailPresenter(provider.get()));  }

  /**
   * Static entry point wrapping the given injector and provider in a new factory.
   */
  public static Factory<StatisDetailPresenter> create(MembersInjector<StatisDetailPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    return new StatisDetailPresenterFactory(membersInjector, provider);
  }
}
