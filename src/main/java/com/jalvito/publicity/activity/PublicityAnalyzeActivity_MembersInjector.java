/*
 * Fills the presenter field of a PublicityAnalyzeActivity from a stored Provider after the
 * activity already exists. create and the constructor only keep the provider, and each
 * injectMembers call asks it for a value again.
 */
package com.jalvito.publicity.activity;

import com.jalvito.publicity.presenter.PublicityAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityAnalyzeActivity_MembersInjector implements MembersInjector<PublicityAnalyzeActivity> {
  private final Provider<PublicityAnalyzePresenter> presenterProvider;

  public PublicityAnalyzeActivity_MembersInjector(Provider<PublicityAnalyzePresenter> presenterProvider) {   
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicityAnalyzeActivity> create(Provider<PublicityAnalyzePresenter> presenterProvider) {
    return new PublicityAnalyzeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicityAnalyzeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
