/*
 * Injects a VoteJoinListActivity by assigning the result of a Dagger Provider of
 * VoteJoinListPresenter to its mPresenter field. The provider is fixed at construction, whether
 * through create or the public constructor.
 */
package com.jalvito.marketingactivity.activity;

import com.jalvito.marketingactivity.presenter.VoteJoinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteJoinListActivityInjector implements MembersInjector<VoteJoinListActivity> {
  private final Provider<VoteJoinListPresenter> presenterProvider;

  public VoteJoinListActivityInjector(Provider<VoteJoinListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteJoinListActivity> create(
      Provider<VoteJoinListPresenter> presenterProvider) {
    return new VoteJoinListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteJoinListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so injecting the same activity twice replaces its
    // presenter with whatever the provider then returns.
    instance.mPresenter = presenterProvider.get();
  }
}
