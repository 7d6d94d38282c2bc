/*
 * Supplies an AddMallActivity with its AddMallPresenter: create or the constructor stores a
 * Provider, and each injectMembers call takes one presenter from it and writes it into the
 * activity's mAddMallPresenter field.
 */
package com.jalvito.commoditymanage.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jalvito.commoditymanage.presenter.AddMallPresenter;

public final class AddMallActivityInjector implements MembersInjector<AddMallActivity> {
  private final Provider<AddMallPresenter> presenterProvider;

  public AddMallActivityInjector(Provider<AddMallPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddMallActivity> create(
      Provider<AddMallPresenter> presenterProvider) {
    return new AddMallActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddMallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddMallPresenter = presenterProvider.get();
  }
}
