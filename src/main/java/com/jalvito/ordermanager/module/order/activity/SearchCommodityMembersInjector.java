/*
 * Hands a SearchCommodityActivity its presenter. The provider given to create is stored, and
 * injectMembers pulls a presenter from it into the activity's mPresenter field, which must be
 * filled before the activity relies on it.
 */
package com.jalvito.ordermanager.module.order.activity;

import com.jalvito.ordermanager.presenter.SearchCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommodityMembersInjector implements MembersInjector<SearchCommodityActivity> {
  private final Provider<SearchCommodityPresenter> presenterProvider;

  public SearchCommodityMembersInjector(Provider<SearchCommodityPresenter> presenterProvider) {
    // Only enforced when JVM assertions are on; otherwise a null provider fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCommodityActivity> create(Provider<SearchCommodityPresenter> presenterProvider) {
      return new SearchCommodityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCommodityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew for each injection.
    instance.mPresenter = presenterProvider.get();
  }
}
