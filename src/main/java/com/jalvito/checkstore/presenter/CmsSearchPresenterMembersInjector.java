/*
 * Fills the Application field of an existing CmsSearchPresenter. It is the only path by which that
 * field is set after the no-argument constructor runs, and a value is read from the provider on
 * each call.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsSearchPresenterMembersInjector implements MembersInjector<CmsSearchPresenter> {
  private final Provider<Application> applicationProvider;
  
  public CmsSearchPresenterMembersInjector(Provider<Application> applicationProvider) {  
    // This assert runs only when JVM assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CmsSearchPresenter> create(Provider<Application> applicationProvider) {    return new CmsSearchPresenterMembersInjector(applicationProvider);
  }
  
  @Override
  public void injectMembers(CmsSearchPresenter instance) {    if (instance == null) {
      // Null is rejected explicitly, because writing the field through a null reference would fail
      // anyway.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is taken from the provider at injection time, not when this injector is
    // constructed.
    instance.application = applicationProvider.get();  }
}
