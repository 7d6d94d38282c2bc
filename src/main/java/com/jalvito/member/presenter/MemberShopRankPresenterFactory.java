/*
 * Creates MemberShopRankPresenter instances: get() passes a MemberApi from repositoryProvider to
 * the constructor, then runs the members injector on the result before returning it. The asserts
 * reject null collaborators only when assertions are enabled.
 */
package com.jalvito.member.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberShopRankPresenterFactory implements Factory<MemberShopRankPresenter> {
  private final MembersInjector<MemberShopRankPresenter> membersInjector;

  private final Provider<MemberApi> repositoryProvider;

  public MemberShopRankPresenterFactory(
      MembersInjector<MemberShopRankPresenter> membersInjector,
      Provider<MemberApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberShopRankPresenter get() {
    // Injection runs on the new instance before it is returned, so callers never get a half-wired
    // presenter from get().
    return MembersInjectors.injectMembers(
        membersInjector, new MemberShopRankPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor with the same two arguments.
   */
  public static Factory<MemberShopRankPresenter> create(
      MembersInjector<MemberShopRankPresenter> membersInjector,
      Provider<MemberApi> repositoryProvider) {
    return new MemberShopRankPresenterFactory(membersInjector, repositoryProvider);
  }
}
