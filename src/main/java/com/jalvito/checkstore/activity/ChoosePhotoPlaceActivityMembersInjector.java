/*
 * Supplies a ChoosePhotoPlaceActivity with its ChoosePhotoPlacePresenter. The constructor or
 * create keeps a Provider, and injectMembers fetches a presenter from it on each call and assigns
 * it to the presenter field.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.ChoosePhotoPlacePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePhotoPlaceActivityMembersInjector implements MembersInjector<ChoosePhotoPlaceActivity> {
  private final Provider<ChoosePhotoPlacePresenter> presenterProvider;

  public ChoosePhotoPlaceActivityMembersInjector(Provider<ChoosePhotoPlacePresenter> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider shows up as a failure
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePhotoPlaceActivity> create(Provider<ChoosePhotoPlacePresenter> presenterProvider) {
  return new ChoosePhotoPlaceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePhotoPlaceActivity instance) {
    // A null activity is refused before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
