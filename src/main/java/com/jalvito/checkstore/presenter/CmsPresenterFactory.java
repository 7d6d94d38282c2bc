/*
 * Supplies CmsPresenter instances for Dagger. get builds a new presenter from the current
 * Application provider value and then runs the members injector on it. No instance is reused
 * between calls.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CmsPresenterFactory implements Factory<CmsPresenter> {
  private final MembersInjector<CmsPresenter> injector;
  private final Provider<Application> applicationProvider;
          
  public CmsPresenterFactory(MembersInjector<CmsPresenter> injector, Provider<Application> applicationProvider) {  
    // The null checks are asserts, so they are active only with JVM assertions enabled.
    assert injector != null;
    this.injector = injector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CmsPresenter get() {
    // injectMembers returns the presenter it was given once the injector has run on it.
    return MembersInjectors.injectMembers(injector, new CmsPresenter(applicationProvider.get()));  }

  public static Factory<CmsPresenter> create(MembersInjector<CmsPresenter> injector, Provider<Application> applicationProvider) {    return new CmsPresenterFactory(injector, applicationProvider);
  }
}
