/*
 * Fills the injected application field of a TimerScreenPresenter that has already been built,
 * taking the value from its provider.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerScreenPresenterMembersInjector implements MembersInjector<TimerScreenPresenter> {
  private final Provider<Application> applicationProvider;

  public TimerScreenPresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TimerScreenPresenter> create(Provider<Application> applicationProvider) {
      return new TimerScreenPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(TimerScreenPresenter instance) {
    // A null instance raises a NullPointerException at once with a clear message, instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the field on every call with a value taken from the provider.
    instance.application = applicationProvider.get();
  }

}
