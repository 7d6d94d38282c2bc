/*
 * Fills a MemberDetailActivity's presenter field through Dagger. The provider given at
 * construction is stored, and each injectMembers call requests a presenter from it and assigns it
 * to the activity.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.MemberDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailActivity_MembersInjector implements MembersInjector<MemberDetailActivity> {
  private final Provider<MemberDetailPresenter> mMemberDetailPresenterProvider;

  public MemberDetailActivity_MembersInjector(
      Provider<MemberDetailPresenter> mMemberDetailPresenterProvider) {
    // With assertions disabled this line does nothing, and a null provider is accepted here.
    assert mMemberDetailPresenterProvider != null;
    this.mMemberDetailPresenterProvider = mMemberDetailPresenterProvider;
  }

  public static MembersInjector<MemberDetailActivity> create(
      Provider<MemberDetailPresenter> mMemberDetailPresenterProvider) {
      return new MemberDetailActivity_MembersInjector(mMemberDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MemberDetailActivity instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Each call asks the provider again, so injecting twice may replace the presenter, depending
      // on the provider's scope.
      instance.mMemberDetailPresenter = mMemberDetailPresenterProvider.get();
  }
}
