/*
 * Puts a BillSearchPresenter into the billSearchPresenter field of a BillDataSearchActivity, using
 * a Provider stored when the injector is built through create or the constructor. injectMembers is
 * the MembersInjector entry point and forwards directly to injectActivity.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.BillSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDataSearchActivity_MembersInjector implements MembersInjector<BillDataSearchActivity> {
  private final Provider<BillSearchPresenter> presenterProvider;

  public BillDataSearchActivity_MembersInjector(Provider<BillSearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDataSearchActivity> create(
      Provider<BillSearchPresenter> presenterProvider) {
    return new BillDataSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDataSearchActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BillDataSearchActivity activity) {
    // A null activity fails here with a descriptive NullPointerException before the provider is
    // asked for anything.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on each call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    activity.billSearchPresenter = presenterProvider.get();
  }
}
