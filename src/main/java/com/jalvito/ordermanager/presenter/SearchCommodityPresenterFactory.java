/*
 * Dagger factory that builds SearchCommodityPresenter. Each get() constructs a new presenter with
 * one WareHouseApi from the provider and then runs the members injector on it. Each built
 * presenter therefore starts with its own paging state.
 */
package com.jalvito.ordermanager.presenter;

import com.jalvito.ordermanager.data.api.WareHouseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Returns a new presenter per request; no instance is reused.
 */
public final class SearchCommodityPresenterFactory implements Factory<SearchCommodityPresenter> {
  private final MembersInjector<SearchCommodityPresenter> membersInjector;

  private final Provider<WareHouseApi> repositoryProvider;

  public SearchCommodityPresenterFactory(
      MembersInjector<SearchCommodityPresenter> membersInjector,
      Provider<WareHouseApi> repositoryProvider) {
    // These checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCommodityPresenter get() {
    return createInstance();
  }

  public SearchCommodityPresenter createInstance() {
    // The constructor runs first, then members injection on that same object before it is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchCommodityPresenter(repositoryProvider.get()));
  }

  public static Factory<SearchCommodityPresenter> create(
      MembersInjector<SearchCommodityPresenter> membersInjector,
      Provider<WareHouseApi> repositoryProvider) {
    // Static entry point that forwards to the constructor.
    return new SearchCommodityPresenterFactory(membersInjector, repositoryProvider);
  }
}
