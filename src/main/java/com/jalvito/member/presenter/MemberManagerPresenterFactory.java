package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberManagerPresenterFactory implements Factory<MemberManagerPresenter> {
  private final MembersInjector<MemberManagerPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  public MemberManagerPresenterFactory(
      MembersInjector<MemberManagerPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    assert membersInjector != null;
    // These asserts only fire when Java assertions are enabled.
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberManagerPresenter get() {
    // The presenter is constructed first and then the members injector sets the application field,
    // which overwrites nothing the constructor relies on.
    return MembersInjectors.injectMembers(
        membersInjector, new MemberManagerPresenter(applicationProvider.get()));
  }

  public static Factory<MemberManagerPresenter> create(
      MembersInjector<MemberManagerPresenter> membersInjector,
      Provider<Application> applicationProvider) {
    return new MemberManagerPresenterFactory(membersInjector, applicationProvider);
  }
}
