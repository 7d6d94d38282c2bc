/*
 * Dagger factory that builds a new CouponApi on every get() call from the Application the provider
 * supplies, then runs the members injector over it before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponApiFactory implements Factory<CouponApi> {
  private final MembersInjector<CouponApi> membersInjector;

  private final Provider<Application> provider;

  public CouponApiFactory(
      MembersInjector<CouponApi> membersInjector, Provider<Application> provider) {
    // Java assertions are off unless enabled, so a null argument is normally stored here and only
    // fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CouponApi get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponApi(provider.get()));
  }

  public static Factory<CouponApi> create(
      MembersInjector<CouponApi> membersInjector, Provider<Application> provider) {
    return new CouponApiFactory(membersInjector, provider);
  }
}
