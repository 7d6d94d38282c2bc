/*
 * Fills the application field of a BirthdayHomePresenter from a provider. injectMembers delegates
 * to injectApplication, which asks the provider for a value on every call.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayHomePresenter_MembersInjector
    implements MembersInjector<BirthdayHomePresenter> {
  private final Provider<Application> applicationProvider;

  public BirthdayHomePresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(BirthdayHomePresenter instance) {
    injectApplication(instance);
  }

  public static MembersInjector<BirthdayHomePresenter> create(
      Provider<Application> applicationProvider) {
    return new BirthdayHomePresenter_MembersInjector(applicationProvider);
  }

  public void injectApplication(BirthdayHomePresenter instance) {
    // A null instance fails at once with NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
