/*
 * Dagger factory for LoginPresenter. Each get builds a new presenter from the repository provider
 * and then runs the members injector to fill its field-injected application. Nothing is cached, so
 * every call returns a different instance.
 */
package com.jalvito.loginmanager.presenter;

import com.jalvito.loginmanager.data.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<AccountRepository> loginModelProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AccountRepository> loginModelProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance();
  }

  public LoginPresenter newInstance() {
    // The constructor runs first, then the members injector fills the application field.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(loginModelProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AccountRepository> loginModelProvider) {
    return new LoginPresenterFactory(membersInjector, loginModelProvider);
  }
}
