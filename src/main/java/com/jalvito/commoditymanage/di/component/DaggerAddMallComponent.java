/*
 * Implements AddMallComponent by wiring a chain of providers once, at construction. The
 * Application comes from the supplied ApplicationComponent and feeds the WareHouseDataSource
 * factory. That factory feeds the AddMallPresenter factory, and the presenter factory backs the
 * members injector for AddMallActivity. Instances come only from a Builder that demands both an
 * ActivityModule and an ApplicationComponent. After that, inject and activity() only read the
 * providers that initialize stored.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commoditymanage.activity.AddMallActivity;
import com.jalvito.commoditymanage.activity.AddMallActivityInjector;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.presenter.AddMallPresenter;
import com.jalvito.commoditymanage.presenter.AddMallPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddMallComponent implements AddMallComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<WareHouseDataSource> commodityRepositoryProvider;

  private Provider<AddMallPresenter> addMallPresenterProvider;

  private MembersInjector<AddMallActivity> addMallActivityMembersInjector;

  private DaggerAddMallComponent(Builder builder) {
    // The assert runs only when assertions are enabled; the constructor's only caller is
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers must be assigned in dependency order: each factory is handed the field's current
   * value, so using a field before it is assigned would pass null into the chain.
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
    this.addMallPresenterProvider =
        AddMallPresenterFactory.create(
            MembersInjectors.<AddMallPresenter>noOp(), commodityRepositoryProvider);
    // The activity's injector receives the presenter provider itself, so each inject call asks
    // that provider for the presenter.
    this.addMallActivityMembersInjector =
        AddMallActivityInjector.create(addMallPresenterProvider);
  }

  @Override
  public Activity activity() {
  return activityProvider.get();
  }


  @Override
  public void inject(AddMallActivity addMallActivity) {
    addMallActivityMembersInjector.injectMembers(addMallActivity);
  }


  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }


    /**
     * Both values are checked before construction, with activityModule checked first; if neither
     * was set, the exception names ActivityModule.
     */
    public AddMallComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddMallComponent(this);
    }



    /**
     * Each setter rejects null at once and returns the builder for chaining; calling it again
     * replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }


    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
