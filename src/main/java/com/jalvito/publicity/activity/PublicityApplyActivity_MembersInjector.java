/*
 * Supplies a PublicityApplyActivity with its presenter by writing the mPresenter field from a
 * stored Provider. injectMembers works on an instance that already exists and requests a value
 * from the provider on every call.
 */
package com.jalvito.publicity.activity;

import com.jalvito.publicity.presenter.PublicityApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityApplyActivity_MembersInjector implements MembersInjector<PublicityApplyActivity> {
  private final Provider<PublicityApplyPresenter> presenterProvider;

  public PublicityApplyActivity_MembersInjector(Provider<PublicityApplyPresenter> presenterProvider) {   
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicityApplyActivity> create(Provider<PublicityApplyPresenter> presenterProvider) {
    return new PublicityApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublicityApplyActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is consulted, so no presenter is obtained
      // for nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
