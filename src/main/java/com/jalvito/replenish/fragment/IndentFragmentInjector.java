/*
 * Supplies an IndentFragment with its presenter: a caller builds the injector around a presenter
 * provider, usually through create, then calls injectMembers once for each fragment instance.
 */
package com.jalvito.replenish.fragment;

import com.jalvito.replenish.presenter.IndentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndentFragmentInjector implements MembersInjector<IndentFragment> {
  private final Provider<IndentPresenter> provider;
  
  public IndentFragmentInjector(Provider<IndentPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(IndentFragment instance) {  
    // A null fragment throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = provider.get();
  }

  public static MembersInjector<IndentFragment> create(Provider<IndentPresenter> provider) {  
      return new IndentFragmentInjector(provider);
  }
}
