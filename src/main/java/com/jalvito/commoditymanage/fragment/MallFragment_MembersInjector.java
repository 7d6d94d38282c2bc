/*
 * Injects a MallPresenter into MallFragment's mMallPresenter. The provider is kept from
 * construction and queried each time injectMembers runs.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenter> presenterProvider;

  public MallFragment_MembersInjector(Provider<MallPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<MallPresenter> presenterProvider) {  
    return new MallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites mMallPresenter with the provider's current result; nothing else on the
    // fragment is touched.
    instance.mMallPresenter = presenterProvider.get();
  }
}
