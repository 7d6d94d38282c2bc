/*
 * Supplies a SelectReceiverActivity with its mSelectReceiverPresenter from a provider fixed at
 * construction. create returns the injector typed as MembersInjector, and injectMembers rejects a
 * null activity before it asks the provider for a value.
 */
package com.jalvito.coupon.activity;

import com.jalvito.coupon.presenter.SelectReceiverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReceiverActivityMembersInjector implements MembersInjector<SelectReceiverActivity> {
  private final Provider<SelectReceiverPresenter> selectReceiverPresenterProvider;

  public SelectReceiverActivityMembersInjector(Provider<SelectReceiverPresenter> selectReceiverPresenterProvider) {
    assert selectReceiverPresenterProvider != null;
    // The provider is kept and used only later, during injectMembers.
    this.selectReceiverPresenterProvider = selectReceiverPresenterProvider;
  }

  public static MembersInjector<SelectReceiverActivity> create(Provider<SelectReceiverPresenter> selectReceiverPresenterProvider) {
    return new SelectReceiverActivityMembersInjector(selectReceiverPresenterProvider);
  }

  @Override
  public void injectMembers(SelectReceiverActivity instance) {
    if (instance == null) {
      // The message names the cause, rather than leaving a bare failure at the assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection fetches a new value from the provider and replaces any presenter already in
    // the field.
    instance.mSelectReceiverPresenter = selectReceiverPresenterProvider.get();
  }
}
