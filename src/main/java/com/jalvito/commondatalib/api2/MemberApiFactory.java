/*
 * Dagger factory that produces MemberApi objects. Each get call builds a new MemberApi from the
 * provider's current Application and then applies the member injector before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberApiFactory implements Factory<MemberApi> {
  private final MembersInjector<MemberApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public MemberApiFactory(
      MembersInjector<MemberApi> membersInjector, Provider<Application> applicationProvider) {
    // Java asserts run only when assertions are enabled, so otherwise null arguments are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberApi get() {
    // The constructor runs first and member injection follows on that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MemberApi(applicationProvider.get()));
  }

  public static Factory<MemberApi> create(
      MembersInjector<MemberApi> membersInjector, Provider<Application> applicationProvider) {
    return new MemberApiFactory(membersInjector, applicationProvider);
  }
}
