/*
 * Supplies OrderExchangeActivity with its presenter by chaining providers built from an
 * ActivityModule and an ApplicationComponent. The Application provider feeds two factories, one
 * for OrderApi and one for WareHouseApi, and both feed OrderExchangePresenter's factory. The
 * resulting presenter provider backs the activity's members injector, which inject invokes, while
 * activity() returns the module's Activity. The Builder must receive both inputs before build
 * succeeds.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.data.api.WareHouseApi;
import com.jalvito.ordermanager.data.api.WareHouseApiFactory;
import com.jalvito.ordermanager.module.order.activity.OrderExchangeActivity;
import com.jalvito.ordermanager.module.order.activity.OrderExchangeMembersInjector;
import com.jalvito.ordermanager.presenter.OrderExchangePresenter;
import com.jalvito.ordermanager.presenter.OrderExchangePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderExchangeComponentImpl implements OrderExchangeComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderApi> commonDataProvider;

  private Provider<WareHouseApi> orderDataProvider;

  private Provider<OrderExchangePresenter> orderExchangePresenterProvider;

  private MembersInjector<OrderExchangeActivity> orderExchangeActivityInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private OrderExchangeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Defers the call to application() until a downstream factory asks for it. A null Application
    // throws NullPointerException with this message.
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

    // Shares the same applicationProvider as the OrderApi factory above. The no-op injector means
    // the WareHouseApi gets no further field injection.
    this.orderDataProvider =
        WareHouseApiFactory.create(MembersInjectors.<WareHouseApi>noOp(), applicationProvider);

    // Receives the OrderApi provider first and then the WareHouseApi provider. Both must already
    // be assigned at this point.
    this.orderExchangePresenterProvider =
        OrderExchangePresenter_Factory.create(
            MembersInjectors.<OrderExchangePresenter>noOp(), commonDataProvider, orderDataProvider);

    this.orderExchangeActivityInjector =
        OrderExchangeMembersInjector.create(orderExchangePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Delegates to the injector created last in initialize, so any presenter the activity receives
   * comes from orderExchangePresenterProvider.
   */
  @Override
  public void inject(OrderExchangeActivity activity) {
    orderExchangeActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OrderExchangeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderExchangeComponentImpl(this);
    }

    /**
     * Returns the same Builder so setters can be chained; a null argument throws
     * NullPointerException immediately.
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
