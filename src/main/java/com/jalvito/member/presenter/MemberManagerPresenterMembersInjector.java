package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberManagerPresenterMembersInjector
    implements MembersInjector<MemberManagerPresenter> {
  private final Provider<Application> applicationProvider;

  public MemberManagerPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MemberManagerPresenter> create(
      Provider<Application> applicationProvider) {
    return new MemberManagerPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MemberManagerPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces the field on every injection; the field must stay non-private so this class can
    // assign it.
    instance.application = applicationProvider.get();
  }
}
