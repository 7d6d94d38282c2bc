/*
 * Gives an UpLoadHistoryActivity its UploadHistoryPresenter. The constructor or create holds a
 * Provider, and each injectMembers call draws one presenter from it into the activity's presenter
 * field.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.UploadHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadHistoryActivityMembersInjector implements MembersInjector<UpLoadHistoryActivity> {
  private final Provider<UploadHistoryPresenter> presenterProvider;

  public UpLoadHistoryActivityMembersInjector(Provider<UploadHistoryPresenter> presenterProvider) {
    // With assertions disabled this line has no effect, so a null provider fails only at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpLoadHistoryActivity> create(Provider<UploadHistoryPresenter> presenterProvider) {
  return new UpLoadHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpLoadHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider at injection time, once per call.
    instance.presenter = presenterProvider.get();
  }
}
