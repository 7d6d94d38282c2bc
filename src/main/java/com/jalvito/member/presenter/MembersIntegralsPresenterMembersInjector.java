/*
 * Sets the Application field of an existing MembersIntegralsPresenter from applicationProvider,
 * with one provider read per call. A null instance is rejected with a NullPointerException before
 * any assignment, and create simply wraps the provider in a new injector.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersIntegralsPresenterMembersInjector
    implements MembersInjector<MembersIntegralsPresenter> {
  private final Provider<Application> applicationProvider;

  public MembersIntegralsPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MembersIntegralsPresenter> create(
      Provider<Application> applicationProvider) {
    return new MembersIntegralsPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MembersIntegralsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This write happens after the constructor has run, so it replaces the field but does not
    // affect the OrderApi already built from the constructor argument.
    instance.application = applicationProvider.get();
  }
}
