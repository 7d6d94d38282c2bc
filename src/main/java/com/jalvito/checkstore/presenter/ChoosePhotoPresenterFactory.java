/*
 * Supplies ChoosePhotoPresenter instances for Dagger. get builds a new presenter from the current
 * Application provider value and runs the members injector on it. Every call returns a new
 * instance.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoosePhotoPresenterFactory implements Factory<ChoosePhotoPresenter> {
  private final MembersInjector<ChoosePhotoPresenter> injector;
  private final Provider<Application> applicationProvider;
          
  public ChoosePhotoPresenterFactory(MembersInjector<ChoosePhotoPresenter> injector, Provider<Application> applicationProvider) {  
    // These asserts are skipped unless assertions are enabled, in which case a null provider is
    // caught only later, in get.
    assert injector != null;
    this.injector = injector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoosePhotoPresenter get() {
    // The Application is read from its provider on every call rather than kept in the factory.
    return MembersInjectors.injectMembers(injector, new ChoosePhotoPresenter(applicationProvider.get()));  }

  public static Factory<ChoosePhotoPresenter> create(MembersInjector<ChoosePhotoPresenter> injector, Provider<Application> applicationProvider) {    return new ChoosePhotoPresenterFactory(injector, applicationProvider);
  }
}
