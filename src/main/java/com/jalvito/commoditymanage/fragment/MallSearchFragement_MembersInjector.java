/*
 * Injects a WareHouseSearchPresenter2 into MallSearchFragement's mPresenter. The provider is
 * stored once, and each injectMembers call assigns whatever it returns.
 */
package com.jalvito.commoditymanage.fragment;

import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSearchFragement_MembersInjector implements MembersInjector<MallSearchFragement> {
  private final Provider<WareHouseSearchPresenter2> presenterProvider;

  public MallSearchFragement_MembersInjector(Provider<WareHouseSearchPresenter2> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallSearchFragement> create(Provider<WareHouseSearchPresenter2> presenterProvider) {  
    return new MallSearchFragement_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallSearchFragement instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field receives the WareHouseSearchPresenter2 type, not WareHouseSearchPresenter, so
    // changing the fragment's field type requires changing this provider's type too.
    instance.mPresenter = presenterProvider.get();
  }
}
