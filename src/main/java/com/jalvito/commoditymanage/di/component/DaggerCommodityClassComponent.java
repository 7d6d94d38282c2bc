/*
 * Implements CommodityClassComponent by wiring providers once, at construction. The Application,
 * pulled lazily from the ApplicationComponent, feeds two sources: a WareHouseDataSource and a
 * SystemApi. Both go, in that order, into CommodityPresenterFactory, whose CommodityClassPresenter
 * provider backs the CommodityClassAtc members injector. The Builder requires an ActivityModule
 * and an ApplicationComponent, and the ActivityModule supplies the activity() accessor.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commoditymanage.activity.CommodityClassAtc;
import com.jalvito.commoditymanage.activity.CommodityClassAtc_MembersInjector;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.presenter.CommodityClassPresenter;
import com.jalvito.commoditymanage.presenter.CommodityPresenterFactory;
import com.jalvito.commondatalib.api2.SystemApi;
import com.jalvito.commondatalib.api2.SystemApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommodityClassComponent implements CommodityClassComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<WareHouseDataSource> commodityRepositoryProvider;

  private Provider<SystemApi> commodityLocalSourceProvider;

  private Provider<CommodityClassPresenter> commodityClassPresenterProvider;

  private MembersInjector<CommodityClassAtc> commodityClassAtcMembersInjector;

  private DaggerCommodityClassComponent(Builder builder) {
    assert builder != null;
    // The assert is active only with assertions enabled; build has already validated the builder,
    // so initialize can read both of its fields directly.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Every provider here is assigned before the line that passes it on, because each factory
   * captures the field's value at the time of the call, and an unassigned field is null.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        com.jalvito.di.module.ActivityModuleProvideActivityFactory.create(builder.activityModule);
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
    // The SystemApi provider is built from the same applicationProvider as the data source, so
    // both depend only on the Application.
    this.commodityLocalSourceProvider =
        SystemApiFactory.create(
            MembersInjectors.<SystemApi>noOp(), applicationProvider);
    // The presenter factory takes the warehouse source first and the SystemApi second; swapping
    // them would not match the factory's parameter order.
    this.commodityClassPresenterProvider =
        CommodityPresenterFactory.create(
            MembersInjectors.<CommodityClassPresenter>noOp(),
            commodityRepositoryProvider,
            commodityLocalSourceProvider);
    this.commodityClassAtcMembersInjector =
        CommodityClassAtc_MembersInjector.create(commodityClassPresenterProvider);
  }

  @Override
  public Activity activity() {
  // Delegates to the provider made from the ActivityModule supplied to the Builder.
  return activityProvider.get();
  }


  @Override
  public void inject(CommodityClassAtc commodityClassAtc) {
    // Fills the activity's injected fields, with the presenter taken from the provider wired
    // above.
    commodityClassAtcMembersInjector.injectMembers(commodityClassAtc);
  }


  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }


    /**
     * Throws IllegalStateException when a required dependency is missing, checking activityModule
     * before applicationComponent.
     */
    public CommodityClassComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityClassComponent(this);
    }



    /**
     * Null is rejected here by checkNotNull; a repeated call overwrites the module stored earlier.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }


    /**
     * Stores the application-level component, whose application() method the lazy Application
     * factory calls later.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
