/*
 * Fills the field-injected Application on a PublicityEditPresenter that is already constructed,
 * taking a value from the provider on each injectMembers call. A null instance throws
 * NullPointerException instead of being skipped.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Describe:系统广播制作>>编辑广播消息
 */
public final class PublicityEditPresenter_MembersInjector implements MembersInjector<PublicityEditPresenter> {
  private final Provider<Application> applicationProvider;

  public PublicityEditPresenter_MembersInjector(
      Provider<Application> applicationProvider) {
    // This check runs only with assertions enabled, so otherwise a null provider fails later, at
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PublicityEditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<PublicityEditPresenter> create(
      Provider<Application> applicationProvider) {
    return new PublicityEditPresenter_MembersInjector(applicationProvider);
  }
}
