/*
 * Gives a MemberAlmirahActivity its MemberAlmirahPresenter through Dagger. The holder keeps one
 * provider for its whole life, and every injectMembers call pulls a presenter from that provider
 * into the activity.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.MemberAlmirahPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAlmirahActivity_MembersInjector implements MembersInjector<MemberAlmirahActivity> {
  private final Provider<MemberAlmirahPresenter> mMemberAlmirahPresenterProvider;

  public MemberAlmirahActivity_MembersInjector(
      Provider<MemberAlmirahPresenter> mMemberAlmirahPresenterProvider) {
    // This check is skipped unless assertions are enabled, so a null provider would only surface
    // as a NullPointerException on the first injection.
    assert mMemberAlmirahPresenterProvider != null;
    this.mMemberAlmirahPresenterProvider = mMemberAlmirahPresenterProvider;
  }

  public static MembersInjector<MemberAlmirahActivity> create(
      Provider<MemberAlmirahPresenter> mMemberAlmirahPresenterProvider) {
      return new MemberAlmirahActivity_MembersInjector(mMemberAlmirahPresenterProvider);
  }

  @Override
  public void injectMembers(MemberAlmirahActivity instance) {
      // A null activity is refused before the provider is touched, so no presenter is requested
      // for nothing.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.mMemberAlmirahPresenter = mMemberAlmirahPresenterProvider.get();
  }
}
