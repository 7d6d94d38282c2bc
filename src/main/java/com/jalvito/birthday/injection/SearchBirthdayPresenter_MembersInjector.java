/*
 * Fills the application field of a SearchBirthdayPresenter from a provider. injectMembers
 * delegates to injectApplication, which asks the provider for a value on every call.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBirthdayPresenter_MembersInjector
    implements MembersInjector<SearchBirthdayPresenter> {
  private final Provider<Application> applicationProvider;

  public SearchBirthdayPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SearchBirthdayPresenter instance) {
    injectApplication(instance);
  }

  public static MembersInjector<SearchBirthdayPresenter> create(
      Provider<Application> applicationProvider) {
    return new SearchBirthdayPresenter_MembersInjector(applicationProvider);
  }

  public void injectApplication(SearchBirthdayPresenter instance) {
    // A null instance fails at once with NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
