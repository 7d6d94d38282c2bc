/*
 * Supplies a MemberDetailEditActivity with its presenter through Dagger. The injector keeps the
 * provider it was built with, and each injectMembers call asks that provider for a presenter and
 * stores it in the activity's mMemberDetailEditPresenter field, which the activity may use only
 * after injection.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.MemberDetailEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailEditActivityMembersInjector implements MembersInjector<MemberDetailEditActivity> {
  private final Provider<MemberDetailEditPresenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled, so otherwise a null provider fails later, on
   * the first injection.
   */
  public MemberDetailEditActivityMembersInjector(Provider<MemberDetailEditPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberDetailEditActivity> create(Provider<MemberDetailEditPresenter> presenterProvider) {  
      return new MemberDetailEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberDetailEditActivity instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMemberDetailEditPresenter = presenterProvider.get();
  }
}
