/*
 * Connects a RefundDetailActivity to a RefundDetailPresenter whose RefundApi is created from the
 * ApplicationComponent's Application. A Builder collects the ActivityModule and the
 * ApplicationComponent, and build checks both. The constructor then wires the provider chain once.
 * inject fills the activity from that chain, while activity() returns what the ActivityModule
 * provides.
 */
package com.jalvito.ordermanager.di.component.refund;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.api.RefundApiFactory;
import com.jalvito.ordermanager.module.refund.activity.RefundDetailActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundDetailActivityMembersInjector;
import com.jalvito.ordermanager.refund.RefundDetailPresenter;
import com.jalvito.ordermanager.refund.RefundDetailPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundDetailComponent implements RefundDetailComponent {
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    private Provider<RefundApi> dataSourceProvider;
    private Provider<RefundDetailPresenter> presenterProvider;
    /**
     * Set last in initialize, after the presenter provider it reads from.
     */
    private MembersInjector<RefundDetailActivity> membersInjector;

    private DaggerRefundDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: Activity, Application, RefundApi, presenter,
     * injector. A factory given a field not yet set would hold null.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // No value is kept between calls. Each get asks the parent component again and throws a
        // NullPointerException with the message if the answer is null.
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
        // The RefundApi provider depends only on the Application.
        this.dataSourceProvider = RefundApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.presenterProvider = RefundDetailPresenterFactory.create(MembersInjectors.noOp(), this.dataSourceProvider);
        this.membersInjector = RefundDetailActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(RefundDetailActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * With both sources missing, the exception names ActivityModule, since it is checked
         * first.
         */
        public RefundDetailComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRefundDetailComponent(this);
            }
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Null throws a NullPointerException here. The setter returns the builder so calls can be
         * chained.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
