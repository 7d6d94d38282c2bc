/*
 * Implements ChooseConvertGoodsComponent by wiring providers once, at construction. The
 * Application comes from the ApplicationComponent given to the Builder, and three API factories
 * are built on it. The presenter factory takes those three, and the activity injector takes the
 * presenter provider. inject only runs that injector on the activity. The API providers are
 * unscoped factories, so each request builds a new API object. build succeeds only after
 * setApplicationComponent has been called.
 */
package com.jalvito.onlinepos.component;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivityInjector;
import com.jalvito.onlinepos.api.IntegralMallApi;
import com.jalvito.onlinepos.api.IntegralMallApiFactory;
import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.SystemCodeApiFactory;
import com.jalvito.onlinepos.api.WareHouseApi;
import com.jalvito.onlinepos.api.WareHouseApiFactory;
import com.jalvito.onlinepos.presenter.ChooseConvertGoodsPresenter;
import com.jalvito.onlinepos.presenter.ChooseConvertGoodsPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseConvertGoodsComponent
    implements ChooseConvertGoodsComponent {
  private Provider<Application> applicationProvider;

  private Provider<IntegralMallApi> integralMallApiProvider;

  private Provider<WareHouseApi> wareHouseApiProvider;

  private Provider<SystemCodeApi> systemCodeApiProvider;

  private Provider<ChooseConvertGoodsPresenter> convertGoodsPresenterProvider;

  private MembersInjector<ChooseConvertGoodsActivity> chooseConvertGoodsInjector;

  private DaggerChooseConvertGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous Factory copies the ApplicationComponent reference when initialize runs. Each
    // get calls application() again and throws NullPointerException with the message below if that
    // returns null.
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

    // noOp means no field injection on the API objects; only the Application passed to the
    // constructor is supplied.
    this.integralMallApiProvider =
        IntegralMallApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.wareHouseApiProvider =
        WareHouseApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.systemCodeApiProvider =
        SystemCodeApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // This must follow the three API assignments because Java passes their current field values
    // now; a field still unset here would be passed as null.
    this.convertGoodsPresenterProvider =
        ChooseConvertGoodsPresenterFactory.create(
            MembersInjectors.noOp(),
            integralMallApiProvider,
            wareHouseApiProvider,
            systemCodeApiProvider);

    // The activity injector comes last because it takes the presenter provider built just above.
    this.chooseConvertGoodsInjector =
        ChooseConvertGoodsActivityInjector.createMembersInjector(convertGoodsPresenterProvider);
  }

  @Override
  public void inject(ChooseConvertGoodsActivity chooseConvertGoodsActivity) {
    // All wiring was fixed in initialize, so this call does no setup of its own and can be used
    // for any activity instance.
    chooseConvertGoodsInjector.injectMembers(chooseConvertGoodsActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChooseConvertGoodsComponent build() {
      // build fails fast with IllegalStateException naming ApplicationComponent when
      // setApplicationComponent was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseConvertGoodsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // This only rejects null; the module object is not stored, so calling it does not change the
      // component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull rejects null here right away, so build's own check only catches the case
      // where this setter was skipped.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
