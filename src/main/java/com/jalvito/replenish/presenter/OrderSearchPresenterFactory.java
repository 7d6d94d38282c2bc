/*
 * Builds a new OrderSearchPresenter on each get() call. It passes the provided ReplenishApi to the
 * constructor and then lets the members injector fill the field-injected application.
 */
package com.jalvito.replenish.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.ReplenishApi;

public final class OrderSearchPresenterFactory implements Factory<OrderSearchPresenter> {
  private final MembersInjector<OrderSearchPresenter> membersInjector;
  private final Provider<ReplenishApi> provider;

  /**
   * The asserts check for null arguments only when assertions are enabled; otherwise null is
   * stored and fails later in get().
   */
  public OrderSearchPresenterFactory(MembersInjector<OrderSearchPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OrderSearchPresenter get() {  
    // Construction happens before member injection, so the application field is set only after the
    // constructor has returned.
    return MembersInjectors.injectMembers(membersInjector, new OrderSearchPresenter(provider.get()));  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<OrderSearchPresenter> create(MembersInjector<OrderSearchPresenter> membersInjector, Provider<ReplenishApi> provider) {  
    return new OrderSearchPresenterFactory(membersInjector, provider);
  }
}
