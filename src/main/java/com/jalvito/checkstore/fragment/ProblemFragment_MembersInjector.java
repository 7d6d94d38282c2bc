/*
 * Dagger members injector that assigns a ProblemPresenter from its provider to the
 * mProblemPresenter field of a ProblemFragment that was created elsewhere.
 */
package com.jalvito.checkstore.fragment;

import com.jalvito.checkstore.presenter.ProblemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemFragment_MembersInjector
    implements MembersInjector<ProblemFragment> {
  private final Provider<ProblemPresenter> presenterProvider;

  public ProblemFragment_MembersInjector(Provider<ProblemPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; every call returns a new injector, and
   * nothing is cached.
   */
  public static MembersInjector<ProblemFragment> create(Provider<ProblemPresenter> presenterProvider) {
    return new ProblemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from presenterProvider.get() on each injection.
    instance.mProblemPresenter = presenterProvider.get();
  }
}
