/*
 * Implements CommodityScanDetailComponent with a short chain built once, at construction. The
 * Application is pulled lazily from the ApplicationComponent and feeds the WareHouseDataSource
 * factory. That factory feeds the CommodityScanDetailPresenter factory, whose provider backs the
 * CommodityScanDetailAct members injector. Building needs only an ApplicationComponent, and the
 * component offers no activity() accessor.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.activity.CommodityScanDetailAct;
import com.jalvito.commoditymanage.activity.CommodityScanDetailAct_MembersInjector;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.presenter.CommodityScanDetailPresenter;
import com.jalvito.commoditymanage.presenter.CommodityScanDetailPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommodityScanDetailComponent implements CommodityScanDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<WareHouseDataSource> commodityRepositoryProvider;

  private Provider<CommodityScanDetailPresenter> commodityScanDetailPresenterProvider;

  private MembersInjector<CommodityScanDetailAct> commodityScanDetailActMembersInjector;

  private DaggerCommodityScanDetailComponent(Builder builder) {
    assert builder != null;
    // build has already ensured applicationComponent is set before this constructor runs; the
    // assert is checked only with assertions enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each provider is assigned before it is passed to the next factory, since an unassigned field
   * would be captured as null.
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
    this.commodityScanDetailPresenterProvider =
        CommodityScanDetailPresenterFactory.create(
            MembersInjectors.<CommodityScanDetailPresenter>noOp(), commodityRepositoryProvider);
    this.commodityScanDetailActMembersInjector =
        CommodityScanDetailAct_MembersInjector.create(commodityScanDetailPresenterProvider);
  }

  @Override
  public void inject(CommodityScanDetailAct CommodityScanDetailAct) {
    // The parameter name matches its class name, so inside this method it shadows the type; the
    // call only hands the instance to the injector.
    commodityScanDetailActMembersInjector.injectMembers(CommodityScanDetailAct);
  }


  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }


    /**
     * Fails with IllegalStateException when applicationComponent was never set, the only field
     * this builder requires.
     */
    public CommodityScanDetailComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityScanDetailComponent(this);
    }


    @Deprecated

    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }


    /**
     * Null is rejected by checkNotNull, and the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
