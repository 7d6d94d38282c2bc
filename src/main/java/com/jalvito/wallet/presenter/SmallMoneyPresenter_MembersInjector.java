/*
 * Fills SmallMoneyPresenter's field-injected application and repository after construction,
 * drawing each from its own provider. It must run after the constructor, because it overwrites the
 * repository the constructor stored.
 */
package com.jalvito.wallet.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallMoneyPresenter_MembersInjector
    implements MembersInjector<SmallMoneyPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<PayApi> repositoryProvider;

  public SmallMoneyPresenter_MembersInjector(
      Provider<Application> applicationProvider, Provider<PayApi> repositoryProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SmallMoneyPresenter> create(
      Provider<Application> applicationProvider, Provider<PayApi> repositoryProvider) {
    return new SmallMoneyPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SmallMoneyPresenter instance) {
    // A null instance fails at once with a NullPointerException, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.application = applicationProvider.get();
    // Replaces the repository set by the constructor with a second value from the provider; with
    // an unscoped provider this can be a different PayApi object.
    instance.repository = repositoryProvider.get();
  }
}
