/*
 * Fills a NewReportActivity's presenter field. The constructor or create stores a
 * Provider<NewReportPresenter>, and every injectMembers call draws a presenter from it and assigns
 * it to the activity.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.NewReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReportActivityMembersInjector implements MembersInjector<NewReportActivity> {
  private final Provider<NewReportPresenter> presenterProvider;

  public NewReportActivityMembersInjector(Provider<NewReportPresenter> presenterProvider) {
    // Only enforced with assertions enabled; a null provider otherwise fails on the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewReportActivity> create(Provider<NewReportPresenter> presenterProvider) {
  return new NewReportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewReportActivity instance) {
    // Null is rejected before get() runs, so a bad call does not request a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
