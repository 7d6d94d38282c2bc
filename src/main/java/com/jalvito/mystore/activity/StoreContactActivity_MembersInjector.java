/*
 * Fills a StoreContactActivity's mPresenter with a StoreContactPresenter drawn from the stored
 * Provider, one get() per injectMembers call.
 */
package com.jalvito.mystore.activity;

import com.jalvito.mystore.presenter.StoreContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreContactActivity_MembersInjector implements MembersInjector<StoreContactActivity> {
  private final Provider<StoreContactPresenter> storeContactPresenterProvider;

  public StoreContactActivity_MembersInjector(Provider<StoreContactPresenter> storeContactPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at injectMembers.
    assert storeContactPresenterProvider != null;
    this.storeContactPresenterProvider = storeContactPresenterProvider;
  }

  public static MembersInjector<StoreContactActivity> create(Provider<StoreContactPresenter> storeContactPresenterProvider) {
    return new StoreContactActivity_MembersInjector(storeContactPresenterProvider);
  }

  @Override
  public void injectMembers(StoreContactActivity instance) {
    // Null activities are rejected before a presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = storeContactPresenterProvider.get();
  }
}
