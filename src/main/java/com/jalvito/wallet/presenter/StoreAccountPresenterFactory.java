/*
 * Dagger factory that constructs a StoreAccountPresenter with a PayApi from its provider and then
 * runs the members injector over it, returning the same instance. create is a static wrapper
 * around the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreAccountPresenterFactory implements Factory<StoreAccountPresenter> {
  private final MembersInjector<StoreAccountPresenter> membersInjector;

  private final Provider<PayApi> provider;

  public StoreAccountPresenterFactory(
      MembersInjector<StoreAccountPresenter> membersInjector, Provider<PayApi> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public StoreAccountPresenter get() {
    // Builds a new presenter on every call. The injector later reads its own PayApi provider again
    // for the field.
    return MembersInjectors.injectMembers(
        membersInjector, new StoreAccountPresenter(provider.get()));
  }

  public static Factory<StoreAccountPresenter> create(
      MembersInjector<StoreAccountPresenter> membersInjector, Provider<PayApi> provider) {
    return new StoreAccountPresenterFactory(membersInjector, provider);
  }
}
