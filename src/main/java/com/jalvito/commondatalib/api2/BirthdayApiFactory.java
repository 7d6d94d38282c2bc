/*
 * Dagger factory that builds a new BirthdayApi on every get() call from the Application the
 * provider supplies, then runs the members injector over it before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BirthdayApiFactory implements Factory<BirthdayApi> {
  private final MembersInjector<BirthdayApi> membersInjector;

  private final Provider<Application> provider;

  public BirthdayApiFactory(
      MembersInjector<BirthdayApi> membersInjector, Provider<Application> provider) {
    // Java assertions are off unless enabled, so a null argument is normally stored here and only
    // fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BirthdayApi get() {
    return MembersInjectors.injectMembers(membersInjector, new BirthdayApi(provider.get()));
  }

  public static Factory<BirthdayApi> create(
      MembersInjector<BirthdayApi> membersInjector, Provider<Application> provider) {
    return new BirthdayApiFactory(membersInjector, provider);
  }
}
