/*
 * Sets the mPresenter field of a PublicityEditActivity from a PublicityEditPresenter provider.
 * create and the constructor only hold the provider, and the presenter is fetched when
 * injectMembers runs, once per call.
 */
package com.jalvito.publicity.activity;

import com.jalvito.publicity.presenter.PublicityEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityEditActivity_MembersInjector implements MembersInjector<PublicityEditActivity> {
  private final Provider<PublicityEditPresenter> presenterProvider;

  public PublicityEditActivity_MembersInjector(Provider<PublicityEditPresenter> presenterProvider) {   
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicityEditActivity> create(Provider<PublicityEditPresenter> presenterProvider) {
    return new PublicityEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicityEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the field directly requires mPresenter to be visible from this package, so the
    // activity's field cannot be private.
    instance.mPresenter = presenterProvider.get();
  }
}
