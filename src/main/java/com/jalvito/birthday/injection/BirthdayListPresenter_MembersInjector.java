/*
 * Fills the application field of a BirthdayListPresenter from a provider. injectMembers delegates
 * to injectApplication, which asks the provider for a value on every call.
 */
package com.jalvito.birthday.injection;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayListPresenter_MembersInjector
    implements MembersInjector<BirthdayListPresenter> {
  private final Provider<Application> applicationProvider;

  public BirthdayListPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(BirthdayListPresenter instance) {
    injectApplication(instance);
  }

  public static MembersInjector<BirthdayListPresenter> create(
      Provider<Application> applicationProvider) {
    return new BirthdayListPresenter_MembersInjector(applicationProvider);
  }

  public void injectApplication(BirthdayListPresenter instance) {
    // A null instance fails at once with NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
