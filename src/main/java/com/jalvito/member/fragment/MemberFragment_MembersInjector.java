/*
 * Assigns MemberFragment's mMemberPresenter field when Dagger injects the fragment. create only
 * wraps the provider in a new injector. injectMembers throws NullPointerException for a null
 * fragment and otherwise stores the result of one get() call per injection.
 */
package com.jalvito.member.fragment;

import com.jalvito.member.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberPresenter> memberPresenterProvider;

  public MemberFragment_MembersInjector(Provider<MemberPresenter> memberPresenterProvider) {  
    // Checked only when assertions are enabled, so a null provider is otherwise stored as is.
    assert memberPresenterProvider != null;
    this.memberPresenterProvider = memberPresenterProvider;
  }

  public static MembersInjector<MemberFragment> create(Provider<MemberPresenter> memberPresenterProvider) {  
      return new MemberFragment_MembersInjector(memberPresenterProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mMemberPresenter = memberPresenterProvider.get();
  }
}
