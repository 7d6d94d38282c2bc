/*
 * Dagger factory that constructs a WalletPresenter with a PayApi from its provider and then runs
 * the members injector, which sets only the application field. create is a static wrapper around
 * the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  private final Provider<PayApi> provider;

  public WalletPresenterFactory(
      MembersInjector<WalletPresenter> membersInjector, Provider<PayApi> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WalletPresenter get() {
    // The repository comes only from this constructor call, because the injector does not reassign
    // it.
    return MembersInjectors.injectMembers(
        membersInjector, new WalletPresenter(provider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector, Provider<PayApi> provider) {
    return new WalletPresenterFactory(membersInjector, provider);
  }
}
