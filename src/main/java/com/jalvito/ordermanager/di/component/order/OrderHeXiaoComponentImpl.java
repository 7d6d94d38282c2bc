/*
 * Provides OrderHeXiaoActivity with an OrderHeXiaoPresenter built from an OrderApi and a
 * TaskCenterClient. Both of those are created from the Application of the ApplicationComponent.
 * The Builder collects that component and an ActivityModule, and initialize chains the providers
 * in dependency order, ending with the activity's members injector. inject forwards the activity
 * to that injector, and activity() returns the ActivityModule's Activity.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.module.order.activity.OrderHeXiaoActivity;
import com.jalvito.ordermanager.module.order.activity.OrderHeXiaoMembersInjector;
import com.jalvito.ordermanager.presenter.OrderHeXiaoPresenter;
import com.jalvito.ordermanager.presenter.OrderHeXiaoPresenter_Factory;
import com.jalvito.tasklib.inject.TaskCenterClient;
import com.jalvito.tasklib.inject.TaskCenterClientFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHeXiaoComponentImpl implements OrderHeXiaoComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderApi> commonDataProvider;

  /**
   * Built by TaskCenterClientFactory and, like commonDataProvider, it depends only on the
   * Application provider.
   */
  private Provider<TaskCenterClient> taskDataProvider;

  private Provider<OrderHeXiaoPresenter> orderHeXiaoPresenterProvider;

  private MembersInjector<OrderHeXiaoActivity> orderHeXiaoActivityInjector;

  /**
   * The Builder is used only during initialize. The anonymous Application factory keeps its own
   * reference to the ApplicationComponent.
   */
  private OrderHeXiaoComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // A null Application from the component becomes a NullPointerException here, when get() is
    // called, not when the graph is wired.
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

    // Must follow the assignment of applicationProvider. The no-op injector gives the
    // TaskCenterClient no further field injection.
    this.taskDataProvider =
        TaskCenterClientFactory.create(MembersInjectors.<TaskCenterClient>noOp(), applicationProvider);

    // Combines the OrderApi and TaskCenterClient providers, so both statements above must run
    // first.
    this.orderHeXiaoPresenterProvider =
        OrderHeXiaoPresenter_Factory.create(
            MembersInjectors.<OrderHeXiaoPresenter>noOp(), commonDataProvider, taskDataProvider);

    this.orderHeXiaoActivityInjector =
        OrderHeXiaoMembersInjector.create(orderHeXiaoPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(OrderHeXiaoActivity activity) {
    orderHeXiaoActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first; when neither input is set, only the module is reported.
     */
    public OrderHeXiaoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderHeXiaoComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stores the component whose application() later backs every provider in this class except
     * activityProvider.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
