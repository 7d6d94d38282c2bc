/*
 * Implements OnlinePosComponent. A single Application provider, read from the
 * ApplicationComponent, feeds the OnlinePosPresenter members injector, and also the SystemCodeApi
 * and WareHouseApi factories. The presenter factory then takes the injector, the Application
 * provider and both API providers, and the activity injector takes the presenter provider. The API
 * factories cache nothing, so each request creates a new API object. build requires
 * setApplicationComponent first.
 */
package com.jalvito.onlinepos.component;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.OnlinePosActivity;
import com.jalvito.onlinepos.activity.OnlinePosActivityInjector;
import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.SystemCodeApiFactory;
import com.jalvito.onlinepos.api.WareHouseApi;
import com.jalvito.onlinepos.api.WareHouseApiFactory;
import com.jalvito.onlinepos.presenter.OnlinePosPresenter;
import com.jalvito.onlinepos.presenter.OnlinePosPresenter_Factory;
import com.jalvito.onlinepos.presenter.OnlinePosPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnlinePosComponent implements OnlinePosComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<OnlinePosPresenter> onlinePosPresenterInjector;

  private Provider<SystemCodeApi> systemCodeApiProvider;

  private Provider<WareHouseApi> wareHouseApiProvider;

  private Provider<OnlinePosPresenter> onlinePosPresenterProvider;

  private MembersInjector<OnlinePosActivity> onlinePosInjector;

  private DaggerOnlinePosComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the ApplicationComponent for its Application and throws NullPointerException
    // with this message if it gets null.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return getApplication();
          }

          public Application getApplication() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter injector also uses applicationProvider, which is why that provider is assigned
    // first.
    this.onlinePosPresenterInjector = OnlinePosPresenter_MembersInjector.create(applicationProvider);

    // noOp injectors leave the API objects exactly as their constructors build them.
    this.systemCodeApiProvider =
        SystemCodeApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.wareHouseApiProvider =
        WareHouseApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // These four providers go in this order: injector, Application, system code API, warehouse
    // API. All of them must already be assigned, because their current values are passed here.
    this.onlinePosPresenterProvider =
        OnlinePosPresenter_Factory.create(
            onlinePosPresenterInjector,
            applicationProvider,
            systemCodeApiProvider,
            wareHouseApiProvider);

    // The activity injector is built only after the presenter provider it receives.
    this.onlinePosInjector =
        OnlinePosActivityInjector.createMembersInjector(onlinePosPresenterProvider);
  }

  @Override
  public void inject(OnlinePosActivity onlinePosActivity) {
    // The injector built in initialize does all the work.
    onlinePosInjector.injectMembers(onlinePosActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OnlinePosComponent build() {
      // This check keeps a component from being built without the ApplicationComponent that the
      // Application provider reads.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlinePosComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // The module instance is null-checked and then ignored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails at this call rather than at build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
