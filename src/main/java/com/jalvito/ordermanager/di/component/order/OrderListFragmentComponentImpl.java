/*
 * Gives OrderListFragment an OrderListPresenter by chaining three providers. They are the
 * Application from the ApplicationComponent, an OrderApi built from it, and the presenter built
 * from that OrderApi. inject hands the fragment to a members injector backed by the presenter
 * provider. There is no Activity provider, so the Builder needs only the ApplicationComponent.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragment;
import com.jalvito.ordermanager.module.order.fragment.OrderListFragmentMembersInjector;
import com.jalvito.ordermanager.presenter.OrderListPresenter;
import com.jalvito.ordermanager.presenter.OrderListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListFragmentComponentImpl implements OrderListFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<OrderApi> commonDataProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<OrderListFragment> orderListFragmentInjector;

  private OrderListFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Calls application() on every get(). A null Application throws NullPointerException with the
    // message below.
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

    // Uses a no-op members injector and the OrderApi provider assigned just above, so that
    // statement must run first.
    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            MembersInjectors.<OrderListPresenter>noOp(), commonDataProvider);

    this.orderListFragmentInjector =
        OrderListFragmentMembersInjector.create(orderListPresenterProvider);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    // Fills the fragment's injected members; call it before the fragment uses its presenter.
    orderListFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the ApplicationComponent is required; if it is unset, an IllegalStateException names
     * it.
     */
    public OrderListFragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentComponentImpl(this);
    }

    /**
     * Still rejects null, but the module is not stored. Nothing in this graph uses it, so calling
     * this does not change what build produces.
     */
    @Deprecated
    public Builder setActivityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
