/*
 * Sets SendMessagePresenter's injected Application field after construction, drawing it from the
 * provider on each injectMembers call.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessagePresenter_MembersInjector
    implements MembersInjector<SendMessagePresenter> {
  private final Provider<Application> applicationProvider;

  public SendMessagePresenter_MembersInjector(Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SendMessagePresenter> create(
      Provider<Application> applicationProvider) {
    return new SendMessagePresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SendMessagePresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value on every call.
    instance.application = applicationProvider.get();
  }
}
