/*
 * Implements DeliveryDetailComponent with a provider chain: ApplicationComponent supplies the
 * Application, which builds a DeliveryApi, which builds the presenter that the members injector
 * places on the activity. The builder requires both ActivityModule and ApplicationComponent.
 * initialize() wires the chain once, at construction. No provider is wrapped in a caching provider
 * here.
 */
package com.jalvito.ordermanager.di.component.delivery;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.delivery.presenter.DeliveryDetailPresenter;
import com.jalvito.ordermanager.delivery.presenter.DeliveryDetailPresenterFactory;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryDetailActivity;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryDetailComponentImpl implements DeliveryDetailComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<DeliveryApi> commonProvider;

  /**
   * Each call to get() goes through DeliveryDetailPresenterFactory with a DeliveryApi taken from
   * commonProvider.
   */
  private Provider<DeliveryDetailPresenter> presenterProvider;

  private MembersInjector<DeliveryDetailActivity> deliveryDetailActivityMembersInjector;

  /**
   * Only build() can reach this, after both dependency checks have passed.
   */
  private DeliveryDetailComponentImpl(DeliveryDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DeliveryDetailComponentBuilder builder() {
    return new DeliveryDetailComponentBuilder();
  }

  /**
   * Each assignment consumes the field set just before it. Reordering would pass a null provider
   * into the next factory.
   */
  private void initialize(final DeliveryDetailComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Defers to ApplicationComponent.application() on every get(). A null result is turned into a
    // NullPointerException with the message below.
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

    // The no-op injector means the DeliveryApi gets only constructor injection.
    this.commonProvider = DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    // The presenter, too, is only constructed, with no field injection.
    this.presenterProvider = DeliveryDetailPresenterFactory.create(MembersInjectors.<DeliveryDetailPresenter>noOp(), commonProvider);

    // Assigned last because it needs presenterProvider, and inject() relies on it.
    this.deliveryDetailActivityMembersInjector =
        DeliveryDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(DeliveryDetailActivity deliveryDetailActivity) {
    // Fills the activity's fields through the injector built in initialize().
    deliveryDetailActivityMembersInjector.injectMembers(deliveryDetailActivity);
  }

  public static final class DeliveryDetailComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DeliveryDetailComponentBuilder() {}

    /**
     * A missing ActivityModule is reported before a missing ApplicationComponent.
     */
    public DeliveryDetailComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DeliveryDetailComponentImpl(this);
    }

    /**
     * Null fails here, so build() sees null only when the setter was never called.
     */
    public DeliveryDetailComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public DeliveryDetailComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
