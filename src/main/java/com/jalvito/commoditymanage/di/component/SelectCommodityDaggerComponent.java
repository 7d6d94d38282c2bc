/*
 * Wires SelectCommodityAct: the application from a parent ApplicationComponent feeds a
 * MallDataSource. That data source is used both to construct a WareHouseSearchPresenter3 and to
 * fill that presenter's own injected members, and the presenter is then set into the activity.
 * Unlike the presenters of the other components here, this one is given a real members injector
 * rather than a no-op. The parent component must be set before build(), and the wiring happens
 * once at construction.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSourceFactory;
import com.jalvito.commoditymanage.activity.SelectCommodityAct;
import com.jalvito.commoditymanage.activity.SelectCommodityAct_MembersInjector;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter3;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenterFactory3;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter_MembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCommodityDaggerComponent implements SelectCommodityComponent {
  private Provider<Application> applicationProvider;
  private Provider<MallDataSource> dataProvider;
  /**
   * Field injection for the presenter, drawing on the same dataProvider that the presenter factory
   * uses.
   */
  private MembersInjector<WareHouseSearchPresenter3> presenterInjector;
  private Provider<WareHouseSearchPresenter3> presenterProvider;
  private MembersInjector<SelectCommodityAct> activityInjector;

  private SelectCommodityDaggerComponent(SelectCommodityBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SelectCommodityBuilder builder() {
    return new SelectCommodityBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SelectCommodityBuilder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null result from application() becomes a NullPointerException with this message
            // when get() is called, not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataProvider =
        MallDataSourceFactory.create(MembersInjectors.<MallDataSource>noOp(), applicationProvider);

    // Must be created after dataProvider and before presenterProvider, because the factory below
    // receives this injector together with the data provider.
    this.presenterInjector =
        WareHouseSearchPresenter_MembersInjector.create(dataProvider);

    this.presenterProvider =
        WareHouseSearchPresenterFactory3.create(presenterInjector, dataProvider);

    this.activityInjector =
        SelectCommodityAct_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectCommodityAct act) {
    activityInjector.injectMembers(act);
  }

  public static final class SelectCommodityBuilder {
    private ApplicationComponent appComponent;

    private SelectCommodityBuilder() {
      
    }

    /**
     * Only the parent component is required; build() never checks whether setModule was called.
     */
    public SelectCommodityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectCommodityDaggerComponent(this);
    }

    /** The module is not used by this component; only its presence is checked. */
    @Deprecated
    public SelectCommodityBuilder setModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public SelectCommodityBuilder setAppComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
