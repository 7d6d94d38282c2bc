/*
 * Sets WalletPresenter's single field-injected member, application, from its provider once
 * construction has finished.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<Application> applicationProvider;

  public WalletPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WalletPresenter> create(Provider<Application> applicationProvider) {
    return new WalletPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Only application is assigned here; the repository stays as the constructor left it.
    instance.application = applicationProvider.get();
  }
}
