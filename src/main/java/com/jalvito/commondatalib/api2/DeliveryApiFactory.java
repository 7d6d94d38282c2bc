/*
 * Dagger factory that builds a new DeliveryApi on every get() call from the Application the
 * provider supplies, then runs the members injector over it before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryApiFactory implements Factory<DeliveryApi> {
  private final MembersInjector<DeliveryApi> membersInjector;

  private final Provider<Application> provider;

  public DeliveryApiFactory(
      MembersInjector<DeliveryApi> membersInjector, Provider<Application> provider) {
    // Java assertions are off unless enabled, so a null argument is normally stored here and only
    // fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public DeliveryApi get() {
    return MembersInjectors.injectMembers(membersInjector, new DeliveryApi(provider.get()));
  }

  public static Factory<DeliveryApi> create(
      MembersInjector<DeliveryApi> membersInjector, Provider<Application> provider) {
    return new DeliveryApiFactory(membersInjector, provider);
  }
}
