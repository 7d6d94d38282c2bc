/*
 * Injects a PersonStarPresenter into a PersonStarActivity's mPresenter field. Each injectMembers
 * call asks the stored provider for a presenter. A null activity is rejected with a
 * NullPointerException before any assignment.
 */
package com.jalvito.personinfo.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jalvito.personinfo.presenter.PersonStarPresenter;

public final class PersonStarActivity_MembersInjector implements MembersInjector<PersonStarActivity> {
  private final Provider<PersonStarPresenter> presenterProvider;

  @Override
  public void injectMembers(PersonStarActivity instance) {
    injectPresenter(instance);
  }


  public PersonStarActivity_MembersInjector(Provider<PersonStarPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and fails later on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonStarActivity> create(Provider<PersonStarPresenter> presenterProvider) {
    return new PersonStarActivity_MembersInjector(presenterProvider);
  }

  public  void injectPresenter(PersonStarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be reachable from this package, since it is written directly.
    instance.mPresenter = presenterProvider.get();
  }
}
