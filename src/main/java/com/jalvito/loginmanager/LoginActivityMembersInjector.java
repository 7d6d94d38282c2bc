/*
 * Dagger members injector for LoginActivity: it holds a LoginPresenter provider and, on each
 * injectMembers call, stores the provider's result in the activity's accountPresenter field.
 */
package com.jalvito.loginmanager;

import dagger.MembersInjector;

import com.jalvito.loginmanager.presenter.LoginPresenter;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link LoginActivity}.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

  private final Provider<LoginPresenter> accountPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> accountPresenterProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later inside injectMembers.
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> accountPresenterProvider) {
    return new LoginActivityMembersInjector(accountPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; whether repeated calls return the same presenter depends
    // on the provider.
    instance.accountPresenter = accountPresenterProvider.get();
  }
}
