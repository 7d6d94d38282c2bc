/*
 * Builds SearchBirthdayPresenter instances: get creates a presenter with an API taken from the
 * repository provider. It then passes that presenter through the members injector, so its injected
 * field is filled before it is returned. Each call to get builds a new presenter.
 */
package com.jalvito.birthday.injection;

import com.jalvito.commondatalib.api2.BirthdayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchBirthdayPresenter_Factory implements Factory<SearchBirthdayPresenter> {
  private final MembersInjector<SearchBirthdayPresenter> membersInjector;
  private final Provider<BirthdayApi> repositoryProvider;

  public SearchBirthdayPresenter_Factory(
      MembersInjector<SearchBirthdayPresenter> membersInjector,
      Provider<BirthdayApi> repositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchBirthdayPresenter get() {
    return createPresenter();
  }

  public SearchBirthdayPresenter createPresenter() {
    // Construction comes first and field injection second, so the constructor body cannot see the
    // application field.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchBirthdayPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these two arguments.
   */
  public static Factory<SearchBirthdayPresenter> create(
      MembersInjector<SearchBirthdayPresenter> membersInjector,
      Provider<BirthdayApi> repositoryProvider) {
    return new SearchBirthdayPresenter_Factory(membersInjector, repositoryProvider);
  }
}
