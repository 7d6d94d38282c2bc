/*
 * Fills the application field of an already constructed ReplenishCommodityPresenter.
 * ReplenishCommodityPresenterFactory calls it right after building each instance.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplenishCommodityPresenterMembersInjector implements MembersInjector<ReplenishCommodityPresenter> {
  /**
   * Asked again on each injectMembers call rather than read once at construction.
   */
  private final Provider<Application> applicationProvider;

  public ReplenishCommodityPresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ReplenishCommodityPresenter instance) {  
    // A null instance raises NullPointerException with a fixed message, and the provider is not
    // called in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static entry point returning a new injector bound to the given provider.
   */
  public static MembersInjector<ReplenishCommodityPresenter> create(Provider<Application> applicationProvider) {  
    return new ReplenishCommodityPresenterMembersInjector(applicationProvider);
  }
}
