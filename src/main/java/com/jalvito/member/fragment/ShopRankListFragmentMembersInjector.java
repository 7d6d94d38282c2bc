/*
 * Dagger members injector that fills a ShopRankListFragment's mPresenter field from a provider.
 * create wraps one provider, and injectMembers must run on a non-null fragment before that
 * fragment uses its presenter.
 */
package com.jalvito.member.fragment;

import com.jalvito.member.presenter.MemberShopRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopRankListFragmentMembersInjector implements MembersInjector<ShopRankListFragment> {
  private final Provider<MemberShopRankPresenter> presenterProvider;

  public ShopRankListFragmentMembersInjector(Provider<MemberShopRankPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopRankListFragment> create(Provider<MemberShopRankPresenter> presenterProvider) {
    return new ShopRankListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopRankListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // how the provider is scoped.
    instance.mPresenter = presenterProvider.get();
  }
}
