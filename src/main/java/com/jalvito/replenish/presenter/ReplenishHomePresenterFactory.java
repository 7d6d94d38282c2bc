/*
 * Creates a new ReplenishHomePresenter on each get() call. It passes the provided ReplenishApi to
 * the constructor and then lets the members injector set the application field.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.ReplenishApi;

public final class ReplenishHomePresenterFactory implements Factory<ReplenishHomePresenter> {
  private final MembersInjector<ReplenishHomePresenter> membersInjector;
  private final Provider<ReplenishApi> provider;

  /**
   * The null checks are asserts, so they apply only when assertions are enabled.
   */
  public ReplenishHomePresenterFactory(MembersInjector<ReplenishHomePresenter> membersInjector, Provider<ReplenishApi> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ReplenishHomePresenter get() {  
    // The application field is filled after the constructor returns, because injection runs on the
    // finished instance.
    return MembersInjectors.injectMembers(membersInjector, new ReplenishHomePresenter(provider.get()));  }

  /**
   * Static entry point wrapping the given injector and provider in a new factory.
   */
  public static Factory<ReplenishHomePresenter> create(MembersInjector<ReplenishHomePresenter> membersInjector, Provider<ReplenishApi> provider) {  
    return new ReplenishHomePresenterFactory(membersInjector, provider);
  }
}
