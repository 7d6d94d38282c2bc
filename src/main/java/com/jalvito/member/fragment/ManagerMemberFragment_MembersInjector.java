/*
 * Assigns a MemberManagerPresenter to a ManagerMemberFragment's mMemberManagerPresenter field when
 * Dagger injects the fragment. The constructor and create only wrap the provider. injectMembers
 * throws for a null fragment and otherwise calls get() once per injection, so whether fragments
 * share one presenter depends on how the provider is scoped.
 */
package com.jalvito.member.fragment;

import com.jalvito.member.presenter.MemberManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerMemberFragment_MembersInjector implements MembersInjector<ManagerMemberFragment> {
  private final Provider<MemberManagerPresenter> mMemberManagerPresenterProvider;

  public ManagerMemberFragment_MembersInjector(Provider<MemberManagerPresenter> mMemberManagerPresenterProvider) {  
    // The assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert mMemberManagerPresenterProvider != null;
    this.mMemberManagerPresenterProvider = mMemberManagerPresenterProvider;
  }

  public static MembersInjector<ManagerMemberFragment> create(Provider<MemberManagerPresenter> mMemberManagerPresenterProvider) {  
      return new ManagerMemberFragment_MembersInjector(mMemberManagerPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerMemberFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mMemberManagerPresenter = mMemberManagerPresenterProvider.get();
  }
}
