/*
 * Provides a ProblemActivity with a ProblemPresenter. The constructor or create stores a Provider,
 * and each injectMembers call takes a presenter from it into mProblemPresenter.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.presenter.ProblemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemActivityMembersInjector implements MembersInjector<ProblemActivity> {
  private final Provider<ProblemPresenter> presenterProvider;

  public ProblemActivityMembersInjector(Provider<ProblemPresenter> presenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is found at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemActivity> create(Provider<ProblemPresenter> presenterProvider) {
  return new ProblemActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() on every call; the binding behind the provider decides whether instances are
    // reused.
    instance.mProblemPresenter = presenterProvider.get();
  }
}
