/*
 * Dagger factory that builds a ChooseConvertGoodsPresenter. Each get pulls fresh values from the
 * three API providers, calls the constructor, and then runs the members injector on the new
 * instance. The static create method builds the factory from the injector and the providers.
 */
package com.jalvito.onlinepos.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.onlinepos.api.IntegralMallApi;
import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.WareHouseApi;

public final class ChooseConvertGoodsPresenterFactory implements Factory<ChooseConvertGoodsPresenter> {
  private final MembersInjector<ChooseConvertGoodsPresenter> membersInjector;

  private final Provider<IntegralMallApi> commodityListRepoProvider;

  private final Provider<WareHouseApi> commodityRepoProvider;

  private final Provider<SystemCodeApi> memberRepoProvider;

  public ChooseConvertGoodsPresenterFactory(
      MembersInjector<ChooseConvertGoodsPresenter> membersInjector,
      Provider<IntegralMallApi> commodityListRepoProvider,
      Provider<WareHouseApi> commodityRepoProvider,
      Provider<SystemCodeApi> memberRepoProvider) {
    // These null checks use assert, so they run only when JVM assertions are enabled. Otherwise a
    // null argument surfaces later, in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commodityListRepoProvider != null;
    this.commodityListRepoProvider = commodityListRepoProvider;
    assert commodityRepoProvider != null;
    this.commodityRepoProvider = commodityRepoProvider;
    assert memberRepoProvider != null;
    this.memberRepoProvider = memberRepoProvider;
  }

  @Override
  public ChooseConvertGoodsPresenter get() {
    // Every call creates a new presenter; no instance is cached here.
    return createPresenter();
  }

  public ChooseConvertGoodsPresenter createPresenter() {
    // Constructor injection happens first and field injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChooseConvertGoodsPresenter(
            commodityListRepoProvider.get(),
            commodityRepoProvider.get(),
            memberRepoProvider.get()));
  }

  public static Factory<ChooseConvertGoodsPresenter> create(
      MembersInjector<ChooseConvertGoodsPresenter> membersInjector,
      Provider<IntegralMallApi> commodityListRepoProvider,
      Provider<WareHouseApi> commodityRepoProvider,
      Provider<SystemCodeApi> memberRepoProvider) {
    return new ChooseConvertGoodsPresenterFactory(membersInjector, commodityListRepoProvider, commodityRepoProvider, memberRepoProvider);
  }
}
