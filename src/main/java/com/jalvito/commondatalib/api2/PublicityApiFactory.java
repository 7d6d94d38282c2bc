/*
 * Dagger factory that supplies PublicityApi. Each get call constructs a new PublicityApi from the
 * provider's Application and hands it to the member injector before returning it.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublicityApiFactory implements Factory<PublicityApi> {
  private final MembersInjector<PublicityApi> membersInjector;
  private final Provider<Application> applicationProvider;

  public PublicityApiFactory(
      MembersInjector<PublicityApi> membersInjector, Provider<Application> applicationProvider) {
    // These null checks are skipped unless Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublicityApi get() {
    // Construction happens before member injection, and every call yields a separate instance.
    return MembersInjectors.injectMembers(
        membersInjector, new PublicityApi(applicationProvider.get()));
  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<PublicityApi> create(
      MembersInjector<PublicityApi> membersInjector, Provider<Application> applicationProvider) {
    return new PublicityApiFactory(membersInjector, applicationProvider);
  }
}
