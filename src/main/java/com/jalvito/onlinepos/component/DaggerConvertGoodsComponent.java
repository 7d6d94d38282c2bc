/*
 * Implements ConvertGoodsComponent. It first wraps the ApplicationComponent's application() in a
 * provider. A ConvertGoodsPresenter members injector and factory are then built from it, and
 * finally the activity injector that uses the presenter provider. Each step depends on the field
 * set before it, so the order in initialize must stay as is.
 */
package com.jalvito.onlinepos.component;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.ConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ConvertGoodsActivityInjector;
import com.jalvito.onlinepos.presenter.ConvertGoodsPresenter;
import com.jalvito.onlinepos.presenter.ConvertGoodsPresenterFactory;
import com.jalvito.onlinepos.presenter.ConvertGoodsPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConvertGoodsComponent
    implements ConvertGoodsComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<ConvertGoodsPresenter> convertGoodsPresenterInjector;

  private Provider<ConvertGoodsPresenter> convertGoodsPresenterProvider;

  private MembersInjector<ConvertGoodsActivity> convertGoodsInjector;

  private DaggerConvertGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The wrapped ApplicationComponent is captured from the builder once, but application() is
    // called again, and checked for null, on every get.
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

    // The injector must exist before the next step, which hands it to
    // ConvertGoodsPresenterFactory.create.
    this.convertGoodsPresenterInjector =
        ConvertGoodsPresenterMembersInjector.create(applicationProvider);

    // The factory receives both the presenter injector and the Application provider.
    this.convertGoodsPresenterProvider =
        ConvertGoodsPresenterFactory.create(convertGoodsPresenterInjector, applicationProvider);

    // The activity injector is given the presenter provider rather than a presenter instance.
    this.convertGoodsInjector =
        ConvertGoodsActivityInjector.createMembersInjector(convertGoodsPresenterProvider);
  }

  @Override
  public void inject(ConvertGoodsActivity convertGoodsActivity) {
    // Only forwards to the injector built in initialize.
    convertGoodsInjector.injectMembers(convertGoodsActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ConvertGoodsComponent build() {
      // A missing ApplicationComponent is reported here as IllegalStateException instead of
      // failing later inside a provider.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertGoodsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // Passing a module has no effect beyond rejecting null.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected immediately by checkNotNull.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
