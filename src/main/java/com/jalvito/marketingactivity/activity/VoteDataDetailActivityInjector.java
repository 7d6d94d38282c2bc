/*
 * Fills a VoteDataDetailActivity's mPresenter field from a Dagger Provider of
 * VoteDataDetailPresenter. Both create and the constructor wrap the given provider, and each
 * injectMembers call asks it for a presenter.
 */
package com.jalvito.marketingactivity.activity;

import com.jalvito.marketingactivity.presenter.VoteDataDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteDataDetailActivityInjector
        implements MembersInjector<VoteDataDetailActivity> {
  private final Provider<VoteDataDetailPresenter> presenterProvider;

  public VoteDataDetailActivityInjector(Provider<VoteDataDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoteDataDetailActivity> create(
      Provider<VoteDataDetailPresenter> presenterProvider) {
    return new VoteDataDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteDataDetailActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
