/*
 * Wires an OrderReturnActivity to its presenter from two outside sources. The ActivityModule
 * supplies the Activity. The ApplicationComponent supplies the Application that both API providers
 * are built on. Callers get a Builder, set both sources and call build. The constructor then links
 * the providers once, in dependency order, and inject later pulls a presenter through that chain
 * into the activity.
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
import com.jalvito.ordermanager.module.order.activity.OrderReturnActivity;
import com.jalvito.ordermanager.module.order.activity.OrderReturnMembersInjector;
import com.jalvito.ordermanager.presenter.OrderReturnPresenter;
import com.jalvito.ordermanager.presenter.OrderReturnPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderReturnComponent implements OrderReturnComponent {
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    private Provider<OrderApi> dataProvider;
    private Provider<DeliveryApi> repositoryProvider;
    private  Provider<OrderReturnPresenter> presenterProvider;
    private MembersInjector<OrderReturnActivity> activityMembersInjector;

    /**
     * Reachable only through Builder.build, which passes itself, so the assert (checked only when
     * assertions are enabled) never sees null.
     */
    private DaggerOrderReturnComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is handed provider fields assigned above it, so moving a
     * line up would pass a still-null provider into that factory.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Keeps no value between calls and asks the parent component on every get. A null
        // Application makes checkNotNull throw a NullPointerException with the given message.
        this.applicationProvider = new Factory<Application>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Application get() {
                return provideApplication();
            }

            public Application provideApplication() {
                return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // OrderApi and DeliveryApi share one Application provider. noOp means no fields are
        // injected into the created API objects.
        this.dataProvider = OrderApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.repositoryProvider = DeliveryApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The presenter takes both APIs. The members injector reads this provider when inject
        // runs.
        this.presenterProvider = OrderReturnPresenterFactory.create(MembersInjectors.noOp(), this.dataProvider, this.repositoryProvider);
        this.activityMembersInjector = OrderReturnMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(OrderReturnActivity activity) {
        this.activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The ActivityModule is checked before the ApplicationComponent, so with neither set, the
         * message names ActivityModule.
         */
        public OrderReturnComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerOrderReturnComponent(this);
            }
        }

        /**
         * A null argument throws a NullPointerException at once instead of surfacing later as a
         * missing-value error in build.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
