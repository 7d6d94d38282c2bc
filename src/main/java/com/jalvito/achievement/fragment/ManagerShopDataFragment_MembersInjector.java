/*
 * Supplies a ManagerShopDataFragment with its mPresenter, a ManagerSalesDataPresenter taken from
 * the stored provider each time injectMembers runs. Build the injector directly or through create;
 * the fragment passed in must not be null.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ManagerSalesDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerShopDataFragment_MembersInjector implements MembersInjector<ManagerShopDataFragment> {
  private final Provider<ManagerSalesDataPresenter> presenterProvider;

  public ManagerShopDataFragment_MembersInjector(
      Provider<ManagerSalesDataPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerShopDataFragment> create(
      Provider<ManagerSalesDataPresenter> presenterProvider) {
    return new ManagerShopDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerShopDataFragment instance) {
    // A null target is refused with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
