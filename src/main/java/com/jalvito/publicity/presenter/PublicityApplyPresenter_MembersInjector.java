/*
 * Fills the field-injected Application on a PublicityApplyPresenter that is already constructed,
 * taking a value from the provider on each injectMembers call. A null instance throws
 * NullPointerException instead of being skipped.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Describe:系统广播营销数据>>申请营销数据
 */
public final class PublicityApplyPresenter_MembersInjector implements MembersInjector<PublicityApplyPresenter> {
  private final Provider<Application> applicationProvider;

  public PublicityApplyPresenter_MembersInjector(
      Provider<Application> applicationProvider) {
    // This check runs only with assertions enabled, so otherwise a null provider fails later, at
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PublicityApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<PublicityApplyPresenter> create(
      Provider<Application> applicationProvider) {
    return new PublicityApplyPresenter_MembersInjector(applicationProvider);
  }
}
