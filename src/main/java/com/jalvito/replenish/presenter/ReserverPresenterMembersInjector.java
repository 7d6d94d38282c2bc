/*
 * Sets the application field of an already built ReserverPresenter. ReserverPresenterFactory calls
 * it once per new instance.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserverPresenterMembersInjector implements MembersInjector<ReserverPresenter> {
  /**
   * Asked again on each injection rather than read once.
   */
  private final Provider<Application> applicationProvider;

  public ReserverPresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ReserverPresenter instance) {  
    // Rejects a null target with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static entry point returning a new injector bound to the given provider.
   */
  public static MembersInjector<ReserverPresenter> create(Provider<Application> applicationProvider) {  
    return new ReserverPresenterMembersInjector(applicationProvider);
  }
}
