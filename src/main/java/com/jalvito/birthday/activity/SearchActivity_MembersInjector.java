/*
 * Puts a SearchBirthdayPresenter into a SearchActivity, taken from the Provider passed to the
 * constructor or to create. The provider is asked at each injectMembers call, never at
 * construction.
 */
package com.jalvito.birthday.activity;

import com.jalvito.birthday.injection.SearchBirthdayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchBirthdayPresenter> presenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchBirthdayPresenter> presenterProvider) {
    // Checked only with assertions enabled; a null provider otherwise surfaces on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchBirthdayPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting one activity twice replaces the field with whatever the provider returns the
    // second time.
    instance.mSearchBirthdayPresenter = presenterProvider.get();
  }
}
