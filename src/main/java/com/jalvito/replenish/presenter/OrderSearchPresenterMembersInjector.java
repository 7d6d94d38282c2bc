/*
 * Fills the field-injected application reference of an OrderSearchPresenter that has already been
 * constructed. OrderSearchPresenterFactory calls it right after building the presenter.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchPresenterMembersInjector implements MembersInjector<OrderSearchPresenter> {
  /**
   * Asked for a value on every injectMembers call, so each presenter receives whatever the
   * provider returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  public OrderSearchPresenterMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(OrderSearchPresenter instance) {  
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static entry point returning a new injector bound to the given provider.
   */
  public static MembersInjector<OrderSearchPresenter> create(Provider<Application> applicationProvider) {  
    return new OrderSearchPresenterMembersInjector(applicationProvider);
  }
}
