/*
 * Fills the presenter field of a PublicityOptionActivity from a Provider, so the activity receives
 * its presenter from outside. One provider is held, and each injectMembers call takes a presenter
 * from it.
 */
package com.jalvito.publicity.activity;

import com.jalvito.publicity.presenter.PublicityOptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityOptionActivityMembersInjector implements MembersInjector<PublicityOptionActivity> {
  private final Provider<PublicityOptionPresenter> presenterProvider;

  public PublicityOptionActivityMembersInjector(Provider<PublicityOptionPresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicityOptionActivity> create(Provider<PublicityOptionPresenter> presenterProvider) {
      return new PublicityOptionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicityOptionActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
