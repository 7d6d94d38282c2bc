/*
 * Builds MembersIntegralsPresenter instances. get() reads an Application and a MemberApi from the
 * two providers and passes both to the constructor. It then runs the members injector, which sets
 * the field-injected Application separately from the constructor argument. The asserts check the
 * three collaborators only when assertions are enabled. create is a static wrapper around the
 * constructor.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MembersIntegralsPresenterFactory implements Factory<MembersIntegralsPresenter> {
  private final MembersInjector<MembersIntegralsPresenter> membersInjector;

  /**
   * Feeds only the constructor argument; the field-injected Application comes through the members
   * injector.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MemberApi> repositoryProvider;

  public MembersIntegralsPresenterFactory(
      MembersInjector<MembersIntegralsPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MembersIntegralsPresenter get() {
    // Each provider is read once per get() call, and field injection runs after construction on
    // the same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MembersIntegralsPresenter(applicationProvider.get(), repositoryProvider.get()));
  }

  /**
   * Arguments keep the constructor's order: the injector, then the Application provider, then the
   * repository provider.
   */
  public static Factory<MembersIntegralsPresenter> create(
      MembersInjector<MembersIntegralsPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    return new MembersIntegralsPresenterFactory(
        membersInjector, applicationProvider, repositoryProvider);
  }
}
