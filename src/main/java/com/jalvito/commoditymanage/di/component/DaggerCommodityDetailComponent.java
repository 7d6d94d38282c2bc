/*
 * Implements CommodityDetailComponent, one component that serves the detail activity and two
 * fragments. Its providers are wired once, at construction, from an Application pulled lazily from
 * the ApplicationComponent. That Application feeds four sources: WareHouseDataSource,
 * MallDataSource, IntegralMallDataSource and SystemApi. The first three provider objects are
 * handed to all three presenter factories, while SystemApi goes only to the fragment's
 * CommodityDetailPresenter. Each presenter provider then backs the members injector for its
 * screen. Only an ApplicationComponent is needed to build it, and no activity() accessor is
 * offered.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity_MembersInjector;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSourceFactory;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSourceFactory;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.fragment.CommodityDetailEditFragment;
import com.jalvito.commoditymanage.fragment.CommodityDetailEditFragment_MembersInjector;
import com.jalvito.commoditymanage.fragment.CommodityDetailFragment;
import com.jalvito.commoditymanage.fragment.CommodityDetailFragment_MembersInjector;
import com.jalvito.commoditymanage.presenter.CommodityDetailEditPresenter;
import com.jalvito.commoditymanage.presenter.CommodityDetailEditPresenterFactory;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter2;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenterFactory;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenterFactory2;
import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commondatalib.api2.SystemApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommodityDetailComponent implements CommodityDetailComponent {
  /**
   * There is no Activity provider in this class, which matches the interface having no activity()
   * method.
   */
  private Provider<Application> applicationProvider;

  private Provider<WareHouseDataSource> commodityRepositoryProvider;

  private Provider<MallDataSource> commodityDetailRepositoryProvider;

  private Provider<IntegralMallDataSource> commodityApiProvider;

  private Provider<CommodityDetailPresenter2> commodityDetailPresenterProvider;

  private MembersInjector<CommodityDetailActivity> commodityDetailActivityMembersInjector;

  private Provider<SystemApi> commodityDetailLocalSourceProvider;

  private Provider<CommodityDetailPresenter> commodityDetailFragmentPresenterProvider;

  private MembersInjector<CommodityDetailFragment> commodityDetailFragmentMembersInjector;

  private Provider<CommodityDetailEditPresenter> commodityDetailEditPresenterProvider;

  private MembersInjector<CommodityDetailEditFragment> commodityDetailEditFragmentMembersInjector;

  private DaggerCommodityDetailComponent(Builder builder) {
    // Reached only from Builder.build after applicationComponent was checked; the assert runs only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters throughout this method: each factory receives the current value of the provider
   * fields it names. The three data source providers therefore come before the presenters, and the
   * presenters before their injectors.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.commodityRepositoryProvider =
        WareHouseDataSourceFactory.create(
            MembersInjectors.<WareHouseDataSource>noOp(), applicationProvider);
    // The MallDataSource and IntegralMallDataSource providers are built from the same
    // applicationProvider and are reused below by all three presenter factories.
    this.commodityDetailRepositoryProvider =
        MallDataSourceFactory.create(
            MembersInjectors.<MallDataSource>noOp(), applicationProvider);
    this.commodityApiProvider =
        IntegralMallDataSourceFactory.create(
            MembersInjectors.<IntegralMallDataSource>noOp(), applicationProvider);
    // The activity's presenter is the CommodityDetailPresenter2 type, built from warehouse, mall
    // and integral-mall sources in that order.
    this.commodityDetailPresenterProvider =
        CommodityDetailPresenterFactory2.create(
            MembersInjectors.<CommodityDetailPresenter2>noOp(),
            commodityRepositoryProvider,
            commodityDetailRepositoryProvider,
            commodityApiProvider);
    this.commodityDetailActivityMembersInjector =
        CommodityDetailActivity_MembersInjector.create(commodityDetailPresenterProvider);
    // SystemApi is assigned only here, just before its first use, so it must stay above the
    // fragment presenter that receives it.
    this.commodityDetailLocalSourceProvider =
        SystemApiFactory.create(
            MembersInjectors.<SystemApi>noOp(), applicationProvider);
    // The fragment presenter takes SystemApi first, then the same three sources as the other
    // presenters; its argument order differs from theirs.
    this.commodityDetailFragmentPresenterProvider =
        CommodityDetailPresenterFactory.create(
            MembersInjectors.<CommodityDetailPresenter>noOp(),
            commodityDetailLocalSourceProvider,
            commodityRepositoryProvider,
            commodityDetailRepositoryProvider,
            commodityApiProvider);
    this.commodityDetailFragmentMembersInjector =
        CommodityDetailFragment_MembersInjector.create(commodityDetailFragmentPresenterProvider);
    // The edit fragment's presenter takes the same three sources in the same order as the
    // activity's CommodityDetailPresenter2.
    this.commodityDetailEditPresenterProvider =
        CommodityDetailEditPresenterFactory.create(
            MembersInjectors.<CommodityDetailEditPresenter>noOp(),
            commodityRepositoryProvider,
            commodityDetailRepositoryProvider,
            commodityApiProvider);
    this.commodityDetailEditFragmentMembersInjector =
        CommodityDetailEditFragment_MembersInjector.create(commodityDetailEditPresenterProvider);
  }

  @Override
  public void inject(CommodityDetailActivity commodityDetailActivity) {
    // The three inject overloads differ only in which injector they call, so each screen gets its
    // own presenter type from its own provider.
    commodityDetailActivityMembersInjector.injectMembers(commodityDetailActivity);
  }

  @Override
  public void inject(CommodityDetailFragment commodityDetailFragment) {
    commodityDetailFragmentMembersInjector.injectMembers(commodityDetailFragment);
  }

  @Override
  public void inject(CommodityDetailEditFragment commodityDetailEditFragment) {
    commodityDetailEditFragmentMembersInjector.injectMembers(commodityDetailEditFragment);
  }


  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }


    /**
     * Only applicationComponent is required here, since nothing in initialize reads an
     * ActivityModule.
     */
    public CommodityDetailComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityDetailComponent(this);
    }


    @Deprecated

    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }


    /**
     * Rejects null at once and returns the builder so the call can be chained before build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
