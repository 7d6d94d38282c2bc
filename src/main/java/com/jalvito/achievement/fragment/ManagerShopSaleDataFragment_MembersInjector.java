/*
 * Gives a ManagerShopSaleDataFragment its ManagerShopSaleDataPresenter by writing the provider's
 * result into mPresenter. The provider is fixed at construction, either directly or through
 * create, and is asked once per injectMembers call.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerShopSaleDataFragment_MembersInjector implements MembersInjector<ManagerShopSaleDataFragment> {
  private final Provider<ManagerShopSaleDataPresenter> presenterProvider;

  public ManagerShopSaleDataFragment_MembersInjector(
      Provider<ManagerShopSaleDataPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerShopSaleDataFragment> create(
      Provider<ManagerShopSaleDataPresenter> presenterProvider) {
    return new ManagerShopSaleDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerShopSaleDataFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so mPresenter must not be private and must stay reachable
    // from this package.
    instance.mPresenter = presenterProvider.get();
  }
}
