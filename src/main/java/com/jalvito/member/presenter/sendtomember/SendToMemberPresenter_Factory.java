/*
 * Builds a SendToMemberPresenter by passing the Application and MemberApi from their providers to
 * its constructor. It then runs the members injector on the new object so that the @Inject
 * application field is set as well.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** @noinspection SpellCheckingInspection*/
public final class SendToMemberPresenter_Factory implements Factory<SendToMemberPresenter> {
  private final MembersInjector<SendToMemberPresenter> membersInjector;
  private final Provider<Application> applicationProvider;
  private final Provider<MemberApi> repositoryProvider;

  public SendToMemberPresenter_Factory(
      MembersInjector<SendToMemberPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendToMemberPresenter get() {
    // Construction comes first and field injection second. The Application therefore reaches the
    // presenter twice: once as a constructor argument and once through membersInjector into the
    // application field.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SendToMemberPresenter(applicationProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SendToMemberPresenter> create(
      MembersInjector<SendToMemberPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    return new SendToMemberPresenter_Factory(membersInjector, applicationProvider, repositoryProvider);
  }
}
