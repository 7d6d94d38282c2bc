/*
 * Sets CardDisPresenter's field-injected application from a provider after the presenter has been
 * constructed. A null instance is rejected with an exception.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDisPresenterMembersInjector implements MembersInjector<CardDisPresenter> {
  private final Provider<Application> applicationProvider;

  public CardDisPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CardDisPresenter> create(Provider<Application> applicationProvider) {
    return new CardDisPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CardDisPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, not once when the injector is created.
    instance.application = applicationProvider.get();
  }
}
