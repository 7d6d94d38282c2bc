/*
 * Builds BirthdayListPresenter instances: get creates a presenter with an API taken from the
 * repository provider. It then passes that presenter through the members injector, so its injected
 * field is filled before it is returned. Each call to get builds a new presenter.
 */
package com.jalvito.birthday.injection;

import com.jalvito.commondatalib.api2.BirthdayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BirthdayListPresenter_Factory implements Factory<BirthdayListPresenter> {
  private final MembersInjector<BirthdayListPresenter> membersInjector;
  private final Provider<BirthdayApi> repositoryProvider;

  public BirthdayListPresenter_Factory(
      MembersInjector<BirthdayListPresenter> membersInjector,
      Provider<BirthdayApi> repositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BirthdayListPresenter get() {
    return createPresenter();
  }

  public BirthdayListPresenter createPresenter() {
    // Construction comes first and field injection second, so the constructor body cannot see the
    // application field.
    return MembersInjectors.injectMembers(
        membersInjector, new BirthdayListPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these two arguments.
   */
  public static Factory<BirthdayListPresenter> create(
      MembersInjector<BirthdayListPresenter> membersInjector,
      Provider<BirthdayApi> repositoryProvider) {
    return new BirthdayListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
