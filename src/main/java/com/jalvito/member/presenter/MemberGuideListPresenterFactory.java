/*
 * Builds MemberGuideListPresenter instances in two steps. get() asks repositoryProvider for a
 * MemberApi, passes it to the constructor, then gives the new object to the members injector so
 * its Application field is set before it is returned. The asserts reject null collaborators only
 * when Java assertions are enabled.
 */
package com.jalvito.member.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberGuideListPresenterFactory implements Factory<MemberGuideListPresenter> {
  private final MembersInjector<MemberGuideListPresenter> membersInjector;

  private final Provider<MemberApi> repositoryProvider;

  public MemberGuideListPresenterFactory(
      MembersInjector<MemberGuideListPresenter> membersInjector,
      Provider<MemberApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberGuideListPresenter get() {
    // Construction comes first and field injection second, because the injector needs an existing
    // instance to write into.
    return MembersInjectors.injectMembers(
        membersInjector, new MemberGuideListPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, used to wire the factory.
   */
  public static Factory<MemberGuideListPresenter> create(
      MembersInjector<MemberGuideListPresenter> membersInjector,
      Provider<MemberApi> repositoryProvider) {
    return new MemberGuideListPresenterFactory(membersInjector, repositoryProvider);
  }
}
