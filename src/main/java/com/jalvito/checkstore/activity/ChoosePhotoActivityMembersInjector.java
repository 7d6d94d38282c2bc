/*
 * Puts a ChoosePhotoPresenter into a ChoosePhotoActivity. The constructor or create stores a
 * Provider, and each injectMembers call takes one presenter from it and writes it to the
 * activity's presenter field.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.ChoosePhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePhotoActivityMembersInjector implements MembersInjector<ChoosePhotoActivity> {
  private final Provider<ChoosePhotoPresenter> presenterProvider;

  public ChoosePhotoActivityMembersInjector(Provider<ChoosePhotoPresenter> presenterProvider) {
    // With assertions off, this check does nothing and a null provider fails only at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePhotoActivity> create(Provider<ChoosePhotoPresenter> presenterProvider) {
  return new ChoosePhotoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePhotoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider at injection time, not when the injector is built.
    instance.presenter = presenterProvider.get();
  }
}
