/*
 * Creates a new ReplenishCommodityPresenter on each get() call. It constructs the presenter with
 * the provided ReplenishApi and then lets the members injector set its application field.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.ReplenishApi;

public final class ReplenishCommodityPresenterFactory implements Factory<ReplenishCommodityPresenter> {
  private final MembersInjector<ReplenishCommodityPresenter> membersInjector;
  private final Provider<ReplenishApi> provider;

  /**
   * The null checks are Java asserts and take effect only when assertions are enabled.
   */
  public ReplenishCommodityPresenterFactory(MembersInjector<ReplenishCommodityPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ReplenishCommodityPresenter get() {  
    // The instance is built first and injected second, so the constructor cannot rely on the
    // application field.
    return MembersInjectors.injectMembers(membersInjector, new ReplenishCommodityPresenter(provider.get()));  }

  /**
   * Static entry point wrapping the given injector and provider in a new factory.
   */
  public static Factory<ReplenishCommodityPresenter> create(MembersInjector<ReplenishCommodityPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    return new ReplenishCommodityPresenterFactory(membersInjector, provider);
  }
}
