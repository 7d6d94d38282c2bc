/*
 * Fills the field-injected Application on a PublicityMakePresenter that is already constructed,
 * taking a value from the provider on each injectMembers call. A null instance throws
 * NullPointerException instead of being skipped.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Describe:系统广播消息列表
 */
public final class PublicityMakePresenter_MembersInjector implements MembersInjector<PublicityMakePresenter> {
  private final Provider<Application> applicationProvider;

  public PublicityMakePresenter_MembersInjector(
      Provider<Application> applicationProvider) {
    // This check runs only with assertions enabled, so otherwise a null provider fails at
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PublicityMakePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<PublicityMakePresenter> create(
      Provider<Application> applicationProvider) {
    return new PublicityMakePresenter_MembersInjector(applicationProvider);
  }
}
