/*
 * Sets the presenter field of a BirthdayListFragment from the Provider held since construction,
 * reached through create or the constructor. Every injectMembers call takes a new result from the
 * provider, so the provider alone decides whether instances repeat.
 */
package com.jalvito.birthday.activity;

import com.jalvito.birthday.injection.BirthdayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayListFragment_MembersInjector
    implements MembersInjector<BirthdayListFragment> {
  private final Provider<BirthdayListPresenter> presenterProvider;

  public BirthdayListFragment_MembersInjector(
      Provider<BirthdayListPresenter> presenterProvider) {
    // With assertions off, a null provider gets through here and only fails once injectMembers
    // calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BirthdayListFragment> create(
      Provider<BirthdayListPresenter> presenterProvider) {
    return new BirthdayListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BirthdayListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same fragment twice overwrites the field with the second provider result.
    instance.mBirthdayListPresenter = presenterProvider.get();
  }
}
