/*
 * Fills the presenter field of a BirthdayHome2Activity from a Provider given at construction, and
 * create is a static shortcut for the constructor. Each injectMembers call asks the provider
 * again, so whether activities share one presenter depends on that provider.
 */
package com.jalvito.birthday.activity;

import com.jalvito.birthday.injection.BirthdayHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayHome2Activity_MembersInjector
    implements MembersInjector<BirthdayHome2Activity> {
  private final Provider<BirthdayHomePresenter> presenterProvider;

  public BirthdayHome2Activity_MembersInjector(
      Provider<BirthdayHomePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BirthdayHome2Activity> create(
      Provider<BirthdayHomePresenter> presenterProvider) {
    return new BirthdayHome2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BirthdayHome2Activity instance) {
    if (instance == null) {
      // A null instance is rejected before the provider is asked, so no presenter is made for it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBirthdayHome2Presenter = presenterProvider.get();
  }
}
