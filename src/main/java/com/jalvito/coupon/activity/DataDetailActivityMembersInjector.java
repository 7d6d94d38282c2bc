/*
 * Injects a DataDetailPresenter into the mDataDetailPresenter field of a DataDetailActivity. The
 * provider is captured once and asked for a value on every injectMembers call, after a null check
 * on the activity.
 */
package com.jalvito.coupon.activity;

import com.jalvito.coupon.presenter.DataDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDetailActivityMembersInjector implements MembersInjector<DataDetailActivity> {
  private final Provider<DataDetailPresenter> dataDetailPresenterProvider;

  public DataDetailActivityMembersInjector(Provider<DataDetailPresenter> dataDetailPresenterProvider) {
    assert dataDetailPresenterProvider != null;
    this.dataDetailPresenterProvider = dataDetailPresenterProvider;
  }

  public static MembersInjector<DataDetailActivity> create(Provider<DataDetailPresenter> dataDetailPresenterProvider) {
    // Returns the injector as the MembersInjector interface type.
    return new DataDetailActivityMembersInjector(dataDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DataDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on each call, so injecting the same activity twice replaces its
    // presenter with a new provider value.
    instance.mDataDetailPresenter = dataDetailPresenterProvider.get();
  }
}
