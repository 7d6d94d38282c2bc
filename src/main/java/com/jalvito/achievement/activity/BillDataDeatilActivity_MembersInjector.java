/*
 * Supplies a BillDataDeatilActivity with its billDataDeatilPresenter through Dagger's
 * MembersInjector interface, taking the presenter from a Provider fixed at construction. The
 * static create does the same as the constructor, and injectMembers does the same as
 * injectActivity because it only delegates to it.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.BillDataDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDataDeatilActivity_MembersInjector implements MembersInjector<BillDataDeatilActivity> {
  private final Provider<BillDataDetailPresenter> presenterProvider;

  public BillDataDeatilActivity_MembersInjector(Provider<BillDataDetailPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted here
    // and throws a NullPointerException at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDataDeatilActivity> create(
      Provider<BillDataDetailPresenter> presenterProvider) {
    return new BillDataDeatilActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDataDeatilActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BillDataDeatilActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.billDataDeatilPresenter = presenterProvider.get();
  }
}
