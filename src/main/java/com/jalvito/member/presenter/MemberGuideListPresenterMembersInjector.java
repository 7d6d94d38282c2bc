/*
 * Fills the field-injected Application on an existing MemberGuideListPresenter, reading a fresh
 * value from applicationProvider on every injectMembers call. A null instance is rejected with a
 * NullPointerException before any field is touched.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberGuideListPresenterMembersInjector
    implements MembersInjector<MemberGuideListPresenter> {
  private final Provider<Application> applicationProvider;

  public MemberGuideListPresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MemberGuideListPresenter> create(
      Provider<Application> applicationProvider) {
    return new MemberGuideListPresenterMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MemberGuideListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct write compiles because the field is package-private and this class is in the same
    // package.
    instance.application = applicationProvider.get();
  }
}
