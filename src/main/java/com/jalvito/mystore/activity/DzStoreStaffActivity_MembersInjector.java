/*
 * Fills a DzStoreStaffActivity's mPresenter with a DzStoreStaffPresenter taken from the Provider
 * held since construction, one get() per injectMembers call.
 */
package com.jalvito.mystore.activity;

import com.jalvito.mystore.presenter.DzStoreStaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DzStoreStaffActivity_MembersInjector implements MembersInjector<DzStoreStaffActivity> {
  private final Provider<DzStoreStaffPresenter> dzStoreStaffPresenterProvider;

  public DzStoreStaffActivity_MembersInjector(Provider<DzStoreStaffPresenter> dzStoreStaffPresenterProvider) {
    // Active only with assertions enabled; without them a null provider fails later, inside
    // injectMembers.
    assert dzStoreStaffPresenterProvider != null;
    this.dzStoreStaffPresenterProvider = dzStoreStaffPresenterProvider;
  }

  public static MembersInjector<DzStoreStaffActivity> create(Provider<DzStoreStaffPresenter> dzStoreStaffPresenterProvider) {
    return new DzStoreStaffActivity_MembersInjector(dzStoreStaffPresenterProvider);
  }

  @Override
  public void injectMembers(DzStoreStaffActivity instance) {
    // A null activity is rejected with its own message before the provider is touched, so no
    // presenter is requested for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = dzStoreStaffPresenterProvider.get();
  }
}
