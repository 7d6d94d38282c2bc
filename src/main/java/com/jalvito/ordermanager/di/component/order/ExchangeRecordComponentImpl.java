/*
 * Gives ExchangeRecordActivity its dependencies from an ActivityModule and an ApplicationComponent
 * supplied through a Builder. initialize chains the providers: the Application feeds the OrderApi
 * factory, and OrderApi feeds the ExchangeRecordPresenter factory. That presenter provider backs
 * the members injector that inject uses. activity() delegates to the ActivityModule provider. None
 * of the providers is wrapped in a caching provider here, so each lookup goes straight to its
 * factory.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.module.order.activity.ExchangeRecordActivity;
import com.jalvito.ordermanager.module.order.activity.ExchangeRecordMembersInjector;
import com.jalvito.ordermanager.presenter.ExchangeRecordPresenter;
import com.jalvito.ordermanager.presenter.ExchangeRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordComponentImpl implements ExchangeRecordComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderApi> commonDataProvider;

  private Provider<ExchangeRecordPresenter> exchangeRecordPresenterProvider;

  private MembersInjector<ExchangeRecordActivity> exchangeRecordActivityInjector;

  private ExchangeRecordComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.activityModule is non-null here because build rejects a Builder that lacks one.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // An anonymous Factory captures the ApplicationComponent and forwards to application() on each
    // call. A null Application fails fast with a NullPointerException instead of reaching
    // OrderApiFactory.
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

    // Relies on commonDataProvider having been assigned just above; swapping these statements
    // would pass null into the presenter factory.
    this.exchangeRecordPresenterProvider =
        ExchangeRecordPresenter_Factory.create(
            MembersInjectors.<ExchangeRecordPresenter>noOp(), commonDataProvider);

    this.exchangeRecordActivityInjector =
        ExchangeRecordMembersInjector.create(exchangeRecordPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Fills the activity's injected members with a presenter obtained through
   * exchangeRecordPresenterProvider. Call it before the activity uses those members.
   */
  @Override
  public void inject(ExchangeRecordActivity activity) {
    exchangeRecordActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names only
     * ActivityModule.
     */
    public ExchangeRecordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ExchangeRecordComponentImpl(this);
    }

    /**
     * Null is rejected at once with a NullPointerException rather than left for build to catch.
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
