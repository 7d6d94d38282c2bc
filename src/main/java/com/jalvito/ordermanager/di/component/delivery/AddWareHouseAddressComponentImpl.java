/*
 * Implements AddWareHouseAddressComponent by wiring a chain of providers. The Application comes
 * from ApplicationComponent, a DeliveryApi is built from it, the presenter is built from that
 * DeliveryApi, and a members injector sets the presenter on the activity. The builder refuses to
 * build until both ActivityModule and ApplicationComponent are set. The constructor then wires
 * everything once in initialize(). initialize() wraps none of the providers in a caching provider.
 */
package com.jalvito.ordermanager.di.component.delivery;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.delivery.presenter.AddWareHouseAddressPresenter;
import com.jalvito.ordermanager.delivery.presenter.AddWareHouseAddressPresenterFactory;
import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity;
import com.jalvito.ordermanager.module.delivery.activity.AddWareHouseAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddWareHouseAddressComponentImpl implements AddWareHouseAddressComponent {
  /**
   * Backs activity(), the method inherited from ActivityComponent.
   */
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  /**
   * Feeds presenterProvider. Each presenter request obtains its DeliveryApi through this provider.
   */
  private Provider<DeliveryApi> commonProvider;

  private Provider<AddWareHouseAddressPresenter> presenterProvider;

  private MembersInjector<AddWareHouseAddressActivity> addWareHouseAddressActivityMembersInjector;

  /**
   * Private, so instances come only from build(), which has already checked both dependencies.
   */
  private AddWareHouseAddressComponentImpl(AddWareHouseAddressComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AddWareHouseAddressComponentBuilder builder() {
    return new AddWareHouseAddressComponentBuilder();
  }

  /**
   * Order matters because each provider is created from the one assigned before it. Moving a line
   * up would hand a still-null field to a factory.
   */
  private void initialize(final AddWareHouseAddressComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Adapts ApplicationComponent.application() into a Provider. The component is asked again on
    // every get(). A null result throws NullPointerException with the message below, so a broken
    // application graph fails here rather than deeper in DeliveryApi.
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

    // The no-op injector means the DeliveryApi gets no field injection after its constructor runs.
    this.commonProvider = DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    // Likewise, the presenter gets only constructor injection.
    this.presenterProvider = AddWareHouseAddressPresenterFactory.create(MembersInjectors.<AddWareHouseAddressPresenter>noOp(), commonProvider);

    // This injector is what inject() uses, so it must be assigned last, once presenterProvider
    // exists.
    this.addWareHouseAddressActivityMembersInjector =
        AddWareHouseAddressActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AddWareHouseAddressActivity addWareHouseAddressActivity) {
    // Sets the activity's presenter from presenterProvider.
    addWareHouseAddressActivityMembersInjector.injectMembers(addWareHouseAddressActivity);
  }

  /**
   * Collects the two required dependencies. Each setter returns the builder so calls can be
   * chained.
   */
  public static final class AddWareHouseAddressComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private AddWareHouseAddressComponentBuilder() {}

    /**
     * The checks run in order, so when both dependencies are absent, only the missing
     * ActivityModule is reported.
     */
    public AddWareHouseAddressComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AddWareHouseAddressComponentImpl(this);
    }

    /**
     * Null is rejected at set time, so build() sees null only if this setter was never called.
     */
    public AddWareHouseAddressComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same rule as setAppModule: null fails immediately rather than at build().
     */
    public AddWareHouseAddressComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
