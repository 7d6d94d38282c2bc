/*
 * Assembles what an OrderSearchActivity needs: an Activity from the ActivityModule, and an
 * OrderApi built on the ApplicationComponent's Application, which feeds an OrderSearchPresenter.
 * The Builder must receive both sources before build. The private constructor links the providers
 * once. Each later inject call asks the presenter provider for a presenter and hands it to the
 * activity's members injector.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.api2.OrderApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.module.order.activity.OrderSearchActivity;
import com.jalvito.ordermanager.module.order.activity.OrderSearchMembersInjector;
import com.jalvito.ordermanager.presenter.OrderSearchPresenter;
import com.jalvito.ordermanager.presenter.OrderSearchPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderSearchComponent implements OrderSearchComponent {
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    private Provider<OrderApi> dataProvider;
    private Provider<OrderSearchPresenter> presenterProvider;
    private MembersInjector<OrderSearchActivity> activityMembersInjector;

    /**
     * Only Builder.build calls this, always passing itself as the argument.
     */
    private DaggerOrderSearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned so that every factory receives fields that are already set. The chain
     * runs activity, application, API, presenter, injector.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Each get asks the ApplicationComponent again. checkNotNull turns a null result into a
        // NullPointerException carrying the message below.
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
        this.dataProvider = OrderApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The presenter here depends only on the OrderApi. noOp leaves the presenter's own fields
        // uninjected.
        this.presenterProvider = OrderSearchPresenterFactory.create(MembersInjectors.noOp(), this.dataProvider);
        this.activityMembersInjector = OrderSearchMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(OrderSearchActivity activity) {
        this.activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming the first missing dependency. ActivityModule
         * is checked first.
         */
        public OrderSearchComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerOrderSearchComponent(this);
            }
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null immediately via checkNotNull. A later call replaces the earlier component.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
