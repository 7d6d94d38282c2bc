/*
 * Supplies an AllMembersActivity with its AllMembersPresenter through Dagger. The provider passed
 * in at construction is kept, and each injectMembers call asks it for a presenter and writes the
 * result straight into the activity's field.
 */
package com.jalvito.member.activity;

import com.jalvito.member.presenter.AllMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMembersActivity_MembersInjector implements MembersInjector<AllMembersActivity> {
  private final Provider<AllMembersPresenter> mAllMembersPresenterProvider;

  public AllMembersActivity_MembersInjector(
      Provider<AllMembersPresenter> mAllMembersPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls get on it.
    assert mAllMembersPresenterProvider != null;
    this.mAllMembersPresenterProvider = mAllMembersPresenterProvider;
  }

  public static MembersInjector<AllMembersActivity> create(
      Provider<AllMembersPresenter> mAllMembersPresenterProvider) {
      return new AllMembersActivity_MembersInjector(mAllMembersPresenterProvider);
  }

  @Override
  public void injectMembers(AllMembersActivity instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Whether this returns a fresh or a shared presenter depends on the provider's scope. The
      // field must not be private for this direct write to compile.
      instance.mAllMembersPresenter = mAllMembersPresenterProvider.get();
  }
}
