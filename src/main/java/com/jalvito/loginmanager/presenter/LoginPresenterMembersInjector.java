/*
 * Dagger members injector that fills LoginPresenter's application field from a provider. It runs
 * after the constructor, through LoginPresenterFactory.
 */
package com.jalvito.loginmanager.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Application> applicationProvider;

  public LoginPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<Application> applicationProvider) {
        return new LoginPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectApplication(instance);
    
  }

  public void injectApplication(LoginPresenter instance) {
    // A null instance fails fast with NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // The provider is queried again on each injection.
        instance.application = applicationProvider.get();
  }
}
