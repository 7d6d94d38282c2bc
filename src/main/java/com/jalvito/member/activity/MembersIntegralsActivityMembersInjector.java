/*
 * Fills the mMembersIntegralsPresenter field of a MembersIntegralsActivity from a Dagger provider
 * held since construction. create is a static shortcut for the constructor, and injectMembers must
 * run before the activity uses the presenter.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.MembersIntegralsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersIntegralsActivityMembersInjector implements MembersInjector<MembersIntegralsActivity> {
  private final Provider<MembersIntegralsPresenter> presenterProvider;

  public MembersIntegralsActivityMembersInjector(Provider<MembersIntegralsPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MembersIntegralsActivity> create(Provider<MembersIntegralsPresenter> presenterProvider) {  
      return new MembersIntegralsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MembersIntegralsActivity instance) {  if (instance == null) {
      // A null activity is rejected at once with a clear message rather than failing on the field
      // write below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMembersIntegralsPresenter = presenterProvider.get();
  }
}
