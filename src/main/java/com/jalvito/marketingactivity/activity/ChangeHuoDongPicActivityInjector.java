/*
 * Supplies a ChangeHuoDongPicActivity with its presenter: a Dagger members injector keeps a
 * presenter Provider from construction and, on each injectMembers call, stores the provider's
 * result in the activity's presenter field.
 */
package com.jalvito.marketingactivity.activity;

import com.jalvito.marketingactivity.presenter.ChangeHuoDongPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHuoDongPicActivityInjector
        implements MembersInjector<ChangeHuoDongPicActivity> {
  private final Provider<ChangeHuoDongPicPresenter> presenterProvider;

  public ChangeHuoDongPicActivityInjector(Provider<ChangeHuoDongPicPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeHuoDongPicActivity> create(
      Provider<ChangeHuoDongPicPresenter> presenterProvider) {
    return new ChangeHuoDongPicActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeHuoDongPicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a new or a shared presenter depends on the Provider's scoping, not on
    // this class.
    instance.presenter = presenterProvider.get();
  }
}
