/*
 * Creates a new ReserverPresenter on each get() call. It constructs the presenter with the
 * provided ReplenishApi and then lets the members injector set its application field.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.ReplenishApi;

public final class ReserverPresenterFactory implements Factory<ReserverPresenter> {
  private final MembersInjector<ReserverPresenter> membersInjector;
  private final Provider<ReplenishApi> provider;

  /**
   * These asserts guard against null only when assertions are enabled.
   */
  public ReserverPresenterFactory(MembersInjector<ReserverPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ReserverPresenter get() {  
    // Injection runs on the finished instance, so the constructor sees a null application.
    return MembersInjectors.injectMembers(membersInjector, new ReserverPresenter(provider.get()));  }

  /**
   * Static entry point wrapping the given injector and provider in a new factory.
   */
  public static Factory<ReserverPresenter> create(MembersInjector<ReserverPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    return new ReserverPresenterFactory(membersInjector, provider);
  }
}
