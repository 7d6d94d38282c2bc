/*
 * Fills the application field of an already constructed StatisDetailPresenter.
 * StatisDetailPresenterFactory calls it after building each instance.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisDetailPresenterMembersInjector implements MembersInjector<StatisDetailPresenter> {
  /**
   * Asked again on every injectMembers call rather than cached.
   */
  private final Provider<Application> applicationProvider;

  public StatisDetailPresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(StatisDetailPresenter instance) {  
    // A null target raises NullPointerException with a fixed message, and the provider is not
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static entry point returning a new injector bound to the given provider.
   */
  public static MembersInjector<StatisDetailPresenter> create(Provider<Application> applicationProvider) {  
    return new StatisDetailPresenterMembersInjector(applicationProvider);
  }
}
