/*
 * Fills MePresenter's package-private application field from its provider after construction,
 * which works because both classes share a package. Passing a null instance throws
 * NullPointerException instead of being ignored.
 */
package com.jalvito.challenge.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<MePresenter> {
  private final Provider<Application> applicationProvider;
  
  public PresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MePresenter> create(Provider<Application> applicationProvider) {      
    return new PresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
