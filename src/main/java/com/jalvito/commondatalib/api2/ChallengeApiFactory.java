/*
 * Dagger factory that builds a new ChallengeApi on every get() call from the Application the
 * provider supplies, then runs the members injector over it before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChallengeApiFactory implements Factory<ChallengeApi> {
  private final MembersInjector<ChallengeApi> membersInjector;

  private final Provider<Application> provider;

  public ChallengeApiFactory(
      MembersInjector<ChallengeApi> membersInjector, Provider<Application> provider) {
    // Java assertions are off unless enabled, so a null argument is normally stored here and only
    // fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ChallengeApi get() {
    return MembersInjectors.injectMembers(membersInjector, new ChallengeApi(provider.get()));
  }

  public static Factory<ChallengeApi> create(
      MembersInjector<ChallengeApi> membersInjector, Provider<Application> provider) {
    return new ChallengeApiFactory(membersInjector, provider);
  }
}
