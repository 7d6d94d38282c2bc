/*
 * Fills the application field of an already constructed ReplenishHomePresenter.
 * ReplenishHomePresenterFactory calls it for each new instance.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplenishHomePresenterMembersInjector implements MembersInjector<ReplenishHomePresenter> {
  /**
   * Asked again on each injection rather than cached.
   */
  private final Provider<Application> applicationProvider;

  public ReplenishHomePresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ReplenishHomePresenter instance) {  
    // Rejects a null target with NullPointerException before asking the provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static entry point returning a new injector bound to the given provider.
   */
  public static MembersInjector<ReplenishHomePresenter> create(Provider<Application> applicationProvider) {  
    return new ReplenishHomePresenterMembersInjector(applicationProvider);
  }
}
