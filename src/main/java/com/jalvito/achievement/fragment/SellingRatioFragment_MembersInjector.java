/*
 * Fills the sellingRatioPresenter field of a SellingRatioFragment with the value returned by the
 * provider passed to the constructor or to create. A null fragment throws NullPointerException.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.SellingRatioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellingRatioFragment_MembersInjector implements MembersInjector<SellingRatioFragment> {
  private final Provider<SellingRatioPresenter> presenterProvider;

  public SellingRatioFragment_MembersInjector(Provider<SellingRatioPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SellingRatioFragment> create(
      Provider<SellingRatioPresenter> presenterProvider) {
    return new SellingRatioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SellingRatioFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only this one field is injected, and the presenter is obtained at call time rather than when
    // the injector is built.
    instance.sellingRatioPresenter = presenterProvider.get();
  }
}
