/*
 * Gives a CheckStoreHistoryDetialActivity its CheckStoreHistoryDetailPresenter. The constructor or
 * create keeps a Provider, and injectMembers pulls one presenter from it per call into the
 * activity's presenter field.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.CheckStoreHistoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStoreHistoryDetialActivityMembersInjector implements MembersInjector<CheckStoreHistoryDetialActivity> {
  private final Provider<CheckStoreHistoryDetailPresenter> presenterProvider;

  public CheckStoreHistoryDetialActivityMembersInjector(Provider<CheckStoreHistoryDetailPresenter> presenterProvider) {
    // Only checked with assertions enabled, so a null provider otherwise passes here and fails at
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckStoreHistoryDetialActivity> create(Provider<CheckStoreHistoryDetailPresenter> presenterProvider) {
  return new CheckStoreHistoryDetialActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckStoreHistoryDetialActivity instance) {
    // Rejecting null up front gives a clear message instead of a bare NullPointerException on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
