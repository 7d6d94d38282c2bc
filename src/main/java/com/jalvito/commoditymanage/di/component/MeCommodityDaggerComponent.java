/*
 * Wires MeCommodityActivity: the application from a parent ApplicationComponent feeds a
 * WareHouseDataSource. That data source feeds a MeCommodityPresenter made by
 * ProductListPresenterFactory, and inject() sets the presenter into the activity. A builder
 * holding the parent component is required, and the wiring runs once when build() constructs the
 * component.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.activity.MeCommodityActivity;
import com.jalvito.commoditymanage.activity.MeCommodityActivity_MembersInjector;
import com.jalvito.commoditymanage.presenter.MeCommodityPresenter;
import com.jalvito.commoditymanage.presenter.ProductListPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeCommodityDaggerComponent implements MeCommodityComponent {
  private Provider<Application> applicationProvider;
  private Provider<WareHouseDataSource> dataProvider;
  private Provider<MeCommodityPresenter> presenterProvider;
  private MembersInjector<MeCommodityActivity> activityInjector;

  private MeCommodityDaggerComponent(MeCommodityBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MeCommodityBuilder builder() {
    return new MeCommodityBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MeCommodityBuilder builder) {

    // Looks up the application through the parent component on each get(), using the reference
    // copied from the builder at wiring time; a null application throws a NullPointerException.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: the presenter factory takes dataProvider and the activity injector takes
    // presenterProvider, so assigning either later would hand over null providers.
    this.dataProvider =
        WareHouseDataSourceFactory.create(
            MembersInjectors.<WareHouseDataSource>noOp(), applicationProvider);

    this.presenterProvider =
        ProductListPresenterFactory.create(
            MembersInjectors.<MeCommodityPresenter>noOp(), dataProvider);

    this.activityInjector =
        MeCommodityActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MeCommodityActivity activity) {
    // Fills the activity's injected members from presenterProvider at the time of the call.
    activityInjector.injectMembers(activity);
  }

  public static final class MeCommodityBuilder {
    private ApplicationComponent appComponent;

    private MeCommodityBuilder() {
    }

    public MeCommodityComponent build() {
      // build() is the only path to the constructor, so every component it returns has a non-null
      // parent component.
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MeCommodityDaggerComponent(this);
    }

    /** The module is not used by this component; only its presence is checked. */
    @Deprecated
    public MeCommodityBuilder setModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MeCommodityBuilder setAppComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
