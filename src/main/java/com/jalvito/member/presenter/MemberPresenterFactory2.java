/*
 * Builds MemberPresenter instances. get() takes a MemberApi from repositoryProvider, constructs
 * the presenter with it, and runs the members injector to set the Application field before
 * returning. create is a static shortcut for the constructor, and the asserts check for null
 * inputs only when assertions are enabled.
 */
package com.jalvito.member.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberPresenterFactory2 implements Factory<MemberPresenter> {
  private final MembersInjector<MemberPresenter> membersInjector;

  private final Provider<MemberApi> repositoryProvider;

  public MemberPresenterFactory2(
      MembersInjector<MemberPresenter> membersInjector, Provider<MemberApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberPresenter get() {
    // The injector runs on the new instance, so field injection always follows constructor
    // injection.
    return MembersInjectors.injectMembers(
        membersInjector, new MemberPresenter(repositoryProvider.get()));
  }

  public static Factory<MemberPresenter> create(
      MembersInjector<MemberPresenter> membersInjector, Provider<MemberApi> repositoryProvider) {
    return new MemberPresenterFactory2(membersInjector, repositoryProvider);
  }
}
