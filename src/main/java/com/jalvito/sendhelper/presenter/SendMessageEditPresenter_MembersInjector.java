/*
 * Sets SendMessageEditPresenter's injected Application field after construction, taking a value
 * from the provider on each injectMembers call.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageEditPresenter_MembersInjector
    implements MembersInjector<SendMessageEditPresenter> {
  private final Provider<Application> applicationProvider;

  public SendMessageEditPresenter_MembersInjector(Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SendMessageEditPresenter> create(
      Provider<Application> applicationProvider) {
    return new SendMessageEditPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SendMessageEditPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value on every call.
    instance.application = applicationProvider.get();
  }
}
