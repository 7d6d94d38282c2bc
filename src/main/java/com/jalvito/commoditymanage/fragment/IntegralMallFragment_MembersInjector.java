/*
 * Assigns an IntegralMallPresenter to IntegralMallFragment's mPresenter field. The provider is
 * stored at construction, and each injectMembers call pulls a presenter from it.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.IntegralMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallFragment_MembersInjector implements MembersInjector<IntegralMallFragment> {
  private final Provider<IntegralMallPresenter> presenterProvider;

  public IntegralMallFragment_MembersInjector(Provider<IntegralMallPresenter> presenterProvider) {  
    // This null check is active only with assertions enabled; otherwise a null provider shows up
    // as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralMallFragment> create(Provider<IntegralMallPresenter> presenterProvider) {  
    return new IntegralMallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralMallFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible on the fragment, which is why this class lives in the same
    // package.
    instance.mPresenter = presenterProvider.get();
  }
}
