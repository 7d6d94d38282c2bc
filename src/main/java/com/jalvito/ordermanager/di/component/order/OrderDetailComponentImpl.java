/*
 * Assembles the objects for OrderDetailActivity, a wider graph than its siblings. Its presenter
 * factory takes Application, OrderApi and DeliveryApi providers plus a members injector that
 * itself draws on the Application. The Builder supplies the ActivityModule and
 * ApplicationComponent, and initialize turns them into providers in dependency order, ending with
 * the activity's members injector. inject passes the activity to that injector, and activity()
 * reads the module's Activity provider.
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
import com.jalvito.ordermanager.module.order.activity.OrderDetailActivity;
import com.jalvito.ordermanager.module.order.activity.OrderDetailMembersInjector;
import com.jalvito.ordermanager.presenter.OrderDetailPresenter;
import com.jalvito.ordermanager.presenter.OrderDetailPresenter_Factory;
import com.jalvito.ordermanager.presenter.OrderDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailComponentImpl implements OrderDetailComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unlike the no-op injectors used for the API objects, this injector fills OrderDetailPresenter
   * members from the Application provider. It is handed to the presenter factory together with the
   * three constructor providers.
   */
  private MembersInjector<OrderDetailPresenter> orderDetailPresenterInjector;

  private Provider<OrderApi> commonDataProvider;

  private Provider<DeliveryApi> commonInfoProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;

  private OrderDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Each get() calls application() again. A null result throws NullPointerException with the
    // message below, so every provider further down sees a non-null Application.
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

    // Must be created before orderDetailPresenterProvider, which receives it. The same
    // applicationProvider instance is shared by this injector and by both API factories.
    this.orderDetailPresenterInjector =
        OrderDetailPresenter_MembersInjector.create(applicationProvider);

    this.commonDataProvider =
        OrderApiFactory.create(MembersInjectors.<OrderApi>noOp(), applicationProvider);

    this.commonInfoProvider =
        DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    // Takes four inputs: the members injector from above plus the Application, OrderApi and
    // DeliveryApi providers. All of them must already be assigned at this point.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            orderDetailPresenterInjector,
            applicationProvider,
            commonDataProvider,
            commonInfoProvider);

    this.orderDetailActivityInjector =
        OrderDetailMembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException that names the first unset input, checking
     * ActivityModule before ApplicationComponent.
     */
    public OrderDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailComponentImpl(this);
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
