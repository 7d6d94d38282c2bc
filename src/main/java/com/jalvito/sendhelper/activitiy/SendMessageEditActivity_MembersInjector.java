/*
 * Injects a SendMessageEditPresenter into SendMessageEditActivity's presenter field. create builds
 * the injector from a provider, and injectMembers delegates to injectPresenter.
 */
package com.jalvito.sendhelper.activitiy;

import com.jalvito.sendhelper.presenter.SendMessageEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageEditActivity_MembersInjector
    implements MembersInjector<SendMessageEditActivity> {
  @Override
  public void injectMembers(SendMessageEditActivity instance) {
    injectPresenter(instance);
  }

  private final Provider<SendMessageEditPresenter> presenterProvider;

  public SendMessageEditActivity_MembersInjector(
      Provider<SendMessageEditPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so with them off a null provider fails at get()
    // instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendMessageEditActivity> create(
      Provider<SendMessageEditPresenter> presenterProvider) {
    return new SendMessageEditActivity_MembersInjector(presenterProvider);
  }

  public void injectPresenter(SendMessageEditActivity instance) {
    // A null activity is rejected with an explicit message before the provider is called, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
