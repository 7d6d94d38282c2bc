/*
 * Sets the presenter on an AboutStoreActivity. The constructor or create stores a Provider, and
 * each injectMembers call asks that provider for an AboutStorePresenter and writes it into
 * mAboutStorePresenter.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.AboutStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutStoreActivityMembersInjector implements MembersInjector<AboutStoreActivity> {
  private final Provider<AboutStorePresenter> presenterProvider;

  public AboutStoreActivityMembersInjector(Provider<AboutStorePresenter> presenterProvider) {
    // The assert only fires when Java assertions are enabled; otherwise a null provider gets
    // through and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutStoreActivity> create(Provider<AboutStorePresenter> presenterProvider) {
  return new AboutStoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is bound.
    instance.mAboutStorePresenter = presenterProvider.get();
  }
}
