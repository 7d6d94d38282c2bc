/*
 * Supplies a RefundListFragment with a RefundListPresenter built on a RefundApi, whose only input
 * is the Application from the ApplicationComponent. Unlike the activity components, nothing here
 * is taken from an ActivityModule and there is no activity() accessor. The Builder therefore needs
 * only the ApplicationComponent before build. The constructor links the application, API,
 * presenter and injector providers in that order, and inject uses the result.
 */
package com.jalvito.ordermanager.di.component.refund;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.data.api.RefundApi;
import com.jalvito.ordermanager.data.api.RefundApiFactory;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragment;
import com.jalvito.ordermanager.module.refund.fragment.RefundListFragmentMembersInjector;
import com.jalvito.ordermanager.refund.RefundListPresenter;
import com.jalvito.ordermanager.refund.RefundListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundListFragmentComponent implements RefundListFragmentComponent {
    private Provider<Application> applicationProvider;
    private Provider<RefundApi> dataSourceProvider;
    private Provider<RefundListPresenter> presenterProvider;
    private MembersInjector<RefundListFragment> membersInjector;

    private DaggerRefundListFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Application provider must come first because the RefundApi factory is handed it, and the
     * presenter factory is then handed the API provider.
     */
    private void initialize(final Builder builder) {
        // Forwards every get to the dependency component. A null Application becomes a
        // NullPointerException with the message below.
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
        this.presenterProvider = RefundListPresenterFactory.create(MembersInjectors.noOp(), this.dataSourceProvider);
        this.membersInjector = RefundListFragmentMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(RefundListFragment fragment) {
        this.membersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Only the ApplicationComponent is required. If it is unset, build throws an
         * IllegalStateException.
         */
        public RefundListFragmentComponent build() {
            if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRefundListFragmentComponent(this);
            }
        }

        // This component does not use the module; the argument is only null-checked.
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Null throws a NullPointerException. The stored component is the one initialize reads.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
