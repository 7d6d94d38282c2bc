/*
 * Implements DeliverySearchComponent by chaining providers: ApplicationComponent supplies the
 * Application, which builds a DeliveryApi, which builds the search presenter that the members
 * injector sets on the activity. The builder insists on both ActivityModule and
 * ApplicationComponent. initialize() runs once from the constructor, and none of the providers is
 * wrapped in a caching provider.
 */
package com.jalvito.ordermanager.di.component.delivery;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.delivery.presenter.DeliverySearchPresenter;
import com.jalvito.ordermanager.delivery.presenter.DeliverySearchPresenterFactory;
import com.jalvito.ordermanager.module.delivery.activity.DeliverySearchActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliverySearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliverySearchComponentImpl implements DeliverySearchComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<DeliveryApi> commonProvider;

  /**
   * Each get() creates the presenter through DeliverySearchPresenterFactory with a DeliveryApi
   * from commonProvider.
   */
  private Provider<DeliverySearchPresenter> presenterProvider;

  private MembersInjector<DeliverySearchActivity> deliverySearchActivityMembersInjector;

  /**
   * Private, so it is reached only via build() once both dependencies are known to be set.
   */
  private DeliverySearchComponentImpl(DeliverySearchComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DeliverySearchComponentBuilder builder() {
    return new DeliverySearchComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order. Swapping two lines would hand a null provider to a
   * factory.
   */
  private void initialize(final DeliverySearchComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Each get() asks ApplicationComponent.application() again. A null result fails with
    // NullPointerException and the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
		  applicationComponent.application(),
		  "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op injector leaves the DeliveryApi with constructor injection only.
    this.commonProvider = DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    this.presenterProvider = DeliverySearchPresenterFactory.create(MembersInjectors.<DeliverySearchPresenter>noOp(), commonProvider);

    // Must come after presenterProvider, because inject() uses this injector.
    this.deliverySearchActivityMembersInjector =
        DeliverySearchActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(DeliverySearchActivity deliverySearchActivity) {
    deliverySearchActivityMembersInjector.injectMembers(deliverySearchActivity);
  }

  public static final class DeliverySearchComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DeliverySearchComponentBuilder() {}

    /**
     * When both dependencies are missing, the ActivityModule error is the one thrown.
     */
    public DeliverySearchComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DeliverySearchComponentImpl(this);
    }

    /**
     * Null is rejected immediately, so build() sees null only if this was never called.
     */
    public DeliverySearchComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public DeliverySearchComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
