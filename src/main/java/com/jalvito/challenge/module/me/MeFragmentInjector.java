/*
 * Fills a MeFragment's mePresenter field from a Provider of MePresenter; create only wraps the
 * constructor, and each injectMembers call pulls a presenter from the provider.
 */
package com.jalvito.challenge.module.me;

import dagger.MembersInjector;

import com.jalvito.challenge.presenter.MePresenter;

import javax.inject.Provider;

public final class MeFragmentInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public MeFragmentInjector(Provider<MePresenter> mePresenterProvider) {  
    // The assert only runs when Java assertions are enabled, so otherwise a null provider is
    // accepted here.
    assert mePresenterProvider != null;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mePresenterProvider) {  
      return new MeFragmentInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether fragments share one presenter depends on
    // that provider.
    instance.mePresenter = mePresenterProvider.get();
  }
}
