/*
 * Gives a VoteDetailListActivity its presenter: a Dagger Provider of VoteDetailListPresenter is
 * kept from construction and read on each injectMembers call into the activity's mPresenter field.
 */
package com.jalvito.marketingactivity.activity;

import com.jalvito.marketingactivity.presenter.VoteDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteDetailListActivityInjector
        implements MembersInjector<VoteDetailListActivity> {
  private final Provider<VoteDetailListPresenter> presenterProvider;

  public VoteDetailListActivityInjector(Provider<VoteDetailListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteDetailListActivity> create(
      Provider<VoteDetailListPresenter> presenterProvider) {
    return new VoteDetailListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteDetailListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
