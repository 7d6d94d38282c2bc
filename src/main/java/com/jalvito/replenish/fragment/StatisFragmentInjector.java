/*
 * Stores a StatisPresenter from the held provider in a StatisFragment's mPresenter field whenever
 * injectMembers runs; build it directly or through create.
 */
package com.jalvito.replenish.fragment;

import com.jalvito.replenish.presenter.StatisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisFragmentInjector implements MembersInjector<StatisFragment> {
  private final Provider<StatisPresenter> provider;
  
  public StatisFragmentInjector(Provider<StatisPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(StatisFragment instance) {  
    // A null fragment throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = provider.get();
  }

  public static MembersInjector<StatisFragment> create(Provider<StatisPresenter> provider) {  
      return new StatisFragmentInjector(provider);
  }
}
