/*
 * Assigns a ReserverPresenter taken from the held provider to a ReserveFragment's mPresenter field
 * each time injectMembers is called; create is a static shortcut for the constructor.
 */
package com.jalvito.replenish.fragment;

import com.jalvito.replenish.presenter.ReserverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveFragmentInjector implements MembersInjector<ReserveFragment> {
  private final Provider<ReserverPresenter> provider;
  
  public ReserveFragmentInjector(Provider<ReserverPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(ReserveFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and the fragment gets whatever instance it hands out at
    // that moment.
    instance.mPresenter = provider.get();
  }

  public static MembersInjector<ReserveFragment> create(Provider<ReserverPresenter> provider) {  
      return new ReserveFragmentInjector(provider);
  }
  
}
