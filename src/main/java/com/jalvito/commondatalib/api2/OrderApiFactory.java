/*
 * Dagger factory for OrderApi. Each get call constructs a new OrderApi with the provider's
 * Application and passes it through the member injector before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final MembersInjector<OrderApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public OrderApiFactory(
      MembersInjector<OrderApi> membersInjector, Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderApi get() {
    // A fresh instance is created on every get call; this factory does no caching.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderApi(applicationProvider.get()));
  }

  public static Factory<OrderApi> create(
      MembersInjector<OrderApi> membersInjector, Provider<Application> applicationProvider) {
    return new OrderApiFactory(membersInjector, applicationProvider);
  }
}
