/*
 * Builds the chain from the ApplicationComponent's Application to a RefundApi, then to a
 * RefundSearchPresenter, then into a RefundSearchActivity. A caller must set both the
 * ActivityModule and the ApplicationComponent on the Builder before build. The constructor links
 * every provider once, and inject draws a presenter from that chain. activity() returns the
 * Activity from the ActivityModule.
 */
package com.jalvito.ordermanager.di.component.refund;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.api.RefundApiFactory;
import com.jalvito.ordermanager.module.refund.activity.RefundSearchActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundSearchActivityMembersInjector;
import com.jalvito.ordermanager.refund.RefundSearchPresenter;
import com.jalvito.ordermanager.refund.RefundSearchPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundSearchComponent implements RefundSearchComponent {
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    private Provider<RefundApi> dataSourceProvider;
    private Provider<RefundSearchPresenter> presenterProvider;
    private MembersInjector<RefundSearchActivity> membersInjector;

    /**
     * Private. builder() followed by build is the only path, and build passes a non-null Builder.
     */
    private DaggerRefundSearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later lines use fields set by earlier ones, so the steps must stay in this order.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Holds the ApplicationComponent from the builder and asks it for the Application on each
        // get. A null answer makes checkNotNull throw.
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
        this.dataSourceProvider = RefundApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The presenter is built with noOp member injection and the RefundApi provider.
        this.presenterProvider = RefundSearchPresenterFactory.create(MembersInjectors.noOp(), this.dataSourceProvider);
        this.membersInjector = RefundSearchActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(RefundSearchActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws an IllegalStateException naming the first absent source, with ActivityModule
         * checked before ApplicationComponent.
         */
        public RefundSearchComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRefundSearchComponent(this);
            }
        }

        /**
         * Null throws a NullPointerException. Calling again overrides the earlier module.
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
