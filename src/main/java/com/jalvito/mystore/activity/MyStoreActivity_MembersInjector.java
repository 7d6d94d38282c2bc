/*
 * Fills a MyStoreActivity's mPresenter with a MyStorePresenter obtained from the stored Provider
 * at each injectMembers call.
 */
package com.jalvito.mystore.activity;

import com.jalvito.mystore.presenter.MyStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStoreActivity_MembersInjector implements MembersInjector<MyStoreActivity> {
  private final Provider<MyStorePresenter> myStorePresenterProvider;

  public MyStoreActivity_MembersInjector(Provider<MyStorePresenter> myStorePresenterProvider) {
    // Enforced only when assertions are on; otherwise a null provider throws at injectMembers.
    assert myStorePresenterProvider != null;
    this.myStorePresenterProvider = myStorePresenterProvider;
  }

  public static MembersInjector<MyStoreActivity> create(Provider<MyStorePresenter> myStorePresenterProvider) {
    return new MyStoreActivity_MembersInjector(myStorePresenterProvider);
  }

  @Override
  public void injectMembers(MyStoreActivity instance) {
    // Null activities fail fast here, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = myStorePresenterProvider.get();
  }
}
