/*
 * Wires OrderRemarkActivity to an OrderRemarkPresenter that draws on three APIs: OrderApi,
 * RefundApi and DeliveryApi. Each is built from the Application exposed by the
 * ApplicationComponent. The Builder takes that component and an ActivityModule, and initialize
 * builds the providers in dependency order. The presenter provider feeds the activity's members
 * injector, which inject uses, and activity() returns the Activity from the module.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.api.RefundApiFactory;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkMembersInjector;
import com.jalvito.ordermanager.presenter.OrderRemarkPresenter;
import com.jalvito.ordermanager.presenter.OrderRemarkPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRemarkComponentImpl implements OrderRemarkComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  /**
   * The three API providers below each take applicationProvider as their only input besides a
   * no-op members injector.
   */
  private Provider<OrderApi> commonDataProvider;

  private Provider<RefundApi> orderDataProvider;

  private Provider<DeliveryApi> commonInfoProvider;

  private Provider<OrderRemarkPresenter> orderRemarkPresenterProvider;

  private MembersInjector<OrderRemarkActivity> orderRemarkActivityInjector;

  private OrderRemarkComponentImpl(Builder builder) {
    // Always true, because only build passes this; the check runs only when JVM assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Wraps the ApplicationComponent so that application() is read on demand. A null return
    // becomes a NullPointerException with the message shown.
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

    this.commonDataProvider =
        OrderApiFactory.create(MembersInjectors.<OrderApi>noOp(), applicationProvider);

    this.orderDataProvider =
        RefundApiFactory.create(MembersInjectors.<RefundApi>noOp(), applicationProvider);

    this.commonInfoProvider =
        DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    // After the no-op injector, the providers come in the order OrderApi, RefundApi, DeliveryApi.
    // All three fields must be assigned above before this call, or the factory receives null.
    this.orderRemarkPresenterProvider =
        OrderRemarkPresenterFactory.create(
            MembersInjectors.<OrderRemarkPresenter>noOp(),
            commonDataProvider,
            orderDataProvider,
            commonInfoProvider);

    // Built last because it needs orderRemarkPresenterProvider; inject relies on this field being
    // set.
    this.orderRemarkActivityInjector =
        OrderRemarkMembersInjector.create(orderRemarkPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(OrderRemarkActivity activity) {
    orderRemarkActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. The first unset one, with the module checked first, is named in an
     * IllegalStateException.
     */
    public OrderRemarkComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderRemarkComponentImpl(this);
    }

    /**
     * Null is refused at once with a NullPointerException; the setter returns the Builder for
     * chaining.
     */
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
