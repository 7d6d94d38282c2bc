/*
 * Assigns a StoreCompetitionPresenter from the held provider to the storeCompetitionPresenter
 * field of a StoreCompetitionFragment. Create the injector with the constructor or create, then
 * call injectMembers with a non-null fragment.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.StoreCompetitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCompetitionFragment_MembersInjector implements MembersInjector<StoreCompetitionFragment> {
  private final Provider<StoreCompetitionPresenter> presenterProvider;

  public StoreCompetitionFragment_MembersInjector(
      Provider<StoreCompetitionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreCompetitionFragment> create(
      Provider<StoreCompetitionPresenter> presenterProvider) {
    return new StoreCompetitionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreCompetitionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call does a fresh provider lookup, so whether the presenter is shared depends on how
    // the provider was built.
    instance.storeCompetitionPresenter = presenterProvider.get();
  }
}
