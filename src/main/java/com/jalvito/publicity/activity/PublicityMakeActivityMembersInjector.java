/*
 * Fills the presenter field of a PublicityMakeActivity from a Provider, so the activity receives
 * its presenter from outside instead of building it. Each injectMembers call asks the stored
 * provider for a presenter.
 */
package com.jalvito.publicity.activity;

import com.jalvito.publicity.presenter.PublicityMakePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityMakeActivityMembersInjector implements MembersInjector<PublicityMakeActivity> {
  private final Provider<PublicityMakePresenter> presenterProvider;

  public PublicityMakeActivityMembersInjector(Provider<PublicityMakePresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicityMakeActivity> create(Provider<PublicityMakePresenter> presenterProvider) {
      return new PublicityMakeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicityMakeActivity instance) {
    // A null activity is rejected before the provider is asked, so no presenter is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
