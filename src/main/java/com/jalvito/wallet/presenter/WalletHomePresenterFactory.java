/*
 * Dagger factory for MyWalletInfoDetailPresenter. Its get() constructs one with a PayApi from the
 * provider, then runs the members injector over it and returns that same instance. create is a
 * static wrapper around the constructor.
 */
package com.jalvito.wallet.presenter;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletHomePresenterFactory implements Factory<MyWalletInfoDetailPresenter> {
  private final MembersInjector<MyWalletInfoDetailPresenter> membersInjector;

  private final Provider<PayApi> provider;

  public WalletHomePresenterFactory(
      MembersInjector<MyWalletInfoDetailPresenter> membersInjector,
      Provider<PayApi> provider) {
    // Active only when assertions are enabled; otherwise a null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MyWalletInfoDetailPresenter get() {
    // A new presenter is built on every get(), and the provider is read once per call.
    return MembersInjectors.injectMembers(
        membersInjector, new MyWalletInfoDetailPresenter(provider.get()));
  }

  public static Factory<MyWalletInfoDetailPresenter> create(
      MembersInjector<MyWalletInfoDetailPresenter> membersInjector,
      Provider<PayApi> provider) {
    return new WalletHomePresenterFactory(membersInjector, provider);
  }
}
