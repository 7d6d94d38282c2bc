/*
 * Implements AddMerchandiseComponent by building its providers once, at construction, in the order
 * Application, WareHouseDataSource, AddMerchandisePresenter, and finally the AddMerchandiseAct
 * members injector. The Application is pulled lazily from the ApplicationComponent given to the
 * Builder, and the Builder refuses to build unless both that component and an ActivityModule were
 * supplied. inject and activity() then only delegate to the stored providers.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commoditymanage.activity.AddMerchandiseAct;
import com.jalvito.commoditymanage.activity.AddMerchandiseAct_MembersInjector;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.presenter.AddMerchandisePresenter;
import com.jalvito.commoditymanage.presenter.AddMerchandisePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddMerchandiseComponent implements AddMerchandiseComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<WareHouseDataSource> commodityRepositoryProvider;

  private Provider<AddMerchandisePresenter> addMerchandisePresenterProvider;

  private MembersInjector<AddMerchandiseAct> addMerchandiseActMembersInjector;

  private DaggerAddMerchandiseComponent(Builder builder) {
    // Reached only through Builder.build, which has already checked both required fields before
    // passing the builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order follows the dependencies. The data source factory needs applicationProvider,
   * the presenter factory needs the data source provider, and the injector needs the presenter
   * provider; reordering these lines would hand a null provider down the chain.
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
    this.addMerchandisePresenterProvider =
        AddMerchandisePresenterFactory.create(
            MembersInjectors.<AddMerchandisePresenter>noOp(), commodityRepositoryProvider);
    // Binds the activity's injector to the presenter provider, so every inject call draws its
    // presenter from that provider.
    this.addMerchandiseActMembersInjector =
        AddMerchandiseAct_MembersInjector.create(addMerchandisePresenterProvider);
  }

  @Override
  public Activity activity() {
  // Delegates to the ActivityModule-backed provider set up in initialize.
  return activityProvider.get();
  }


  @Override
  public void inject(AddMerchandiseAct addMerchandiseAct) {
    addMerchandiseActMembersInjector.injectMembers(addMerchandiseAct);
  }


  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }


    /**
     * Fails with IllegalStateException if either dependency is missing, naming ActivityModule
     * first when both are absent.
     */
    public AddMerchandiseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddMerchandiseComponent(this);
    }



    /**
     * Null arguments are rejected immediately rather than at build time, and the builder is
     * returned so calls can be chained.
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
