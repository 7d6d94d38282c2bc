/*
 * Supplies a ChangeStorePhoneActivity with a ChangeStorePhotoPresenter. The Provider is kept from
 * construction, and each injectMembers call takes one presenter from it and writes it into the
 * activity's changeStorePhonePresenter field, so the activity should read that field only after
 * injection.
 */
package com.jalvito.mystore.activity;

import com.jalvito.mystore.presenter.ChangeStorePhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStorePhoneActivity_MembersInjector
    implements MembersInjector<ChangeStorePhoneActivity> {
  private final Provider<ChangeStorePhotoPresenter> changeStorePhonePresenterProvider;

  public ChangeStorePhoneActivity_MembersInjector(
      Provider<ChangeStorePhotoPresenter> changeStorePhonePresenterProvider) {
    // This check is an assert, so it runs only when assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException at the first injectMembers call.
    assert changeStorePhonePresenterProvider != null;
    this.changeStorePhonePresenterProvider = changeStorePhonePresenterProvider;
  }

  public static MembersInjector<ChangeStorePhoneActivity> create(
      Provider<ChangeStorePhotoPresenter> changeStorePhonePresenterProvider) {
    return new ChangeStorePhoneActivity_MembersInjector(changeStorePhonePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeStorePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeStorePhonePresenter = changeStorePhonePresenterProvider.get();
  }
}
