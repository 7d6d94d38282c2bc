/*
 * Writes a MemberConsumeRecordPresenter into the memberConsumeRecordPresenter field of a
 * MemberConsumeRecordActivity. The presenter is taken from the Provider stored by create or the
 * constructor, once on each injectMembers call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.MemberConsumeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberConsumeRecordActivity_MembersInjector implements MembersInjector<MemberConsumeRecordActivity> {
  private final Provider<MemberConsumeRecordPresenter> presenterProvider;

  public MemberConsumeRecordActivity_MembersInjector(Provider<MemberConsumeRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberConsumeRecordActivity> create(Provider<MemberConsumeRecordPresenter> presenterProvider) {
    return new MemberConsumeRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberConsumeRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This field is assigned directly rather than through a setter, so it must be visible here.
    // Whether the provider returns a shared or a new presenter depends on its binding.
    instance.memberConsumeRecordPresenter = presenterProvider.get();
  }
}
