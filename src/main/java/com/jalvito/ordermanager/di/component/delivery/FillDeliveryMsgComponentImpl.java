/*
 * Builds the objects that FillDeliveryMsgActivity needs from two inputs set on a Builder: an
 * ActivityModule and an ApplicationComponent. The private constructor fills the provider fields
 * once, in dependency order. The Application from the ApplicationComponent feeds the DeliveryApi
 * factory. That provider feeds the FillDeliveryMsgPresenter factory, and the presenter provider
 * backs the activity's members injector. inject passes the activity to that injector, while
 * activity() reads the ActivityModule's provider.
 */
package com.jalvito.ordermanager.di.component.delivery;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.delivery.presenter.FillDeliveryMsgPresenter;
import com.jalvito.ordermanager.delivery.presenter.FillDeliveryMsgPresenterFactory;
import com.jalvito.ordermanager.module.delivery.activity.FillDeliveryMsgActivity;
import com.jalvito.ordermanager.module.delivery.activity.FillDeliveryMsgActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillDeliveryMsgComponentImpl implements FillDeliveryMsgComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<DeliveryApi> commonDataProvider;

  private Provider<FillDeliveryMsgPresenter> activityDataProvider;

  private MembersInjector<FillDeliveryMsgActivity> fillDeliveryMsgActivityInjector;

  private FillDeliveryMsgComponentImpl(Builder builder) {
    // Only Builder.build calls this constructor, and it passes itself, so the assertion holds; it
    // is checked only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Reads the Application lazily, calling application() on each get() rather than at wiring
    // time. A null result throws NullPointerException with the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: each provider must be assigned before it is passed to the next factory,
    // or that factory would receive null. The no-op members injector means the created DeliveryApi
    // gets no further field injection.
    this.commonDataProvider =
        DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    this.activityDataProvider =
        FillDeliveryMsgPresenterFactory.create(
            MembersInjectors.<FillDeliveryMsgPresenter>noOp(), commonDataProvider);

    this.fillDeliveryMsgActivityInjector =
        FillDeliveryMsgActivity_MembersInjector.create(activityDataProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(FillDeliveryMsgActivity activity) {
    fillDeliveryMsgActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. A missing input is reported by its class name in
     * an IllegalStateException.
     */
    public FillDeliveryMsgComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new FillDeliveryMsgComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
