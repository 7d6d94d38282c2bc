/*
 * Implements DeliveryListFragmentComponent by building the Application, DeliveryApi and presenter
 * providers and a members injector for the fragment. ActivityModule is declared on the component,
 * but nothing here reads it. The builder therefore requires only ApplicationComponent, and
 * setAppModule merely checks its argument for null. The wiring happens once, in initialize(), and
 * no provider is wrapped in a caching provider.
 */
package com.jalvito.ordermanager.di.component.delivery;

import android.app.Application;

import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.api2.DeliveryApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.delivery.presenter.DeliveryListPresenter;
import com.jalvito.ordermanager.delivery.presenter.DeliveryListPresenterFactory;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragment;
import com.jalvito.ordermanager.module.delivery.fragment.DeliveryListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryListFragmentComponentImpl implements DeliveryListFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<DeliveryApi> commonProvider;

  private Provider<DeliveryListPresenter> presenterProvider;

  private MembersInjector<DeliveryListFragment> deliveryListFragmentMembersInjector;

  /**
   * Reached only through build(), after ApplicationComponent has been checked.
   */
  private DeliveryListFragmentComponentImpl(DeliveryListFragmentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DeliveryListFragmentComponentBuilder builder() {
    return new DeliveryListFragmentComponentBuilder();
  }

  /**
   * The providers are assigned in dependency order, each taking the previous one. No Activity
   * provider is built because no binding here needs one.
   */
  private void initialize(final DeliveryListFragmentComponentBuilder builder) {

    // Calls ApplicationComponent.application() on every get() and throws NullPointerException with
    // the message below if it returns null.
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

    // No field injection is applied to the DeliveryApi, only construction.
    this.commonProvider = DeliveryApiFactory.create(MembersInjectors.<DeliveryApi>noOp(), applicationProvider);

    this.presenterProvider = DeliveryListPresenterFactory.create(MembersInjectors.<DeliveryListPresenter>noOp(), commonProvider);

    // Assigned last, since it needs presenterProvider.
    this.deliveryListFragmentMembersInjector =
        DeliveryListFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DeliveryListFragment deliveryListFragment) {
    deliveryListFragmentMembersInjector.injectMembers(deliveryListFragment);
  }

  public static final class DeliveryListFragmentComponentBuilder {
    private ApplicationComponent applicationComponent;

    private DeliveryListFragmentComponentBuilder() {}

    /**
     * Only ApplicationComponent is required. A build without setAppModule succeeds.
     */
    public DeliveryListFragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DeliveryListFragmentComponentImpl(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public DeliveryListFragmentComponentBuilder setAppModule(ActivityModule appModule) {
      // The argument is checked for null and then dropped, so passing a module has no effect on
      // the component.
      dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public DeliveryListFragmentComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
