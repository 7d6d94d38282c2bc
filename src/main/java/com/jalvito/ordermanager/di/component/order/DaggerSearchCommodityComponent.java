/*
 * Provides a SearchCommodityActivity with its presenter. The presenter is built from a
 * WareHouseApi, which in turn is built on the Application taken from the ApplicationComponent. Use
 * runs builder, then both setters, then build. Construction links the providers in one pass, and
 * inject draws on the finished chain. activity() exposes the Activity from the ActivityModule.
 */
package com.jalvito.ordermanager.di.component.order;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.ordermanager.data.api.WareHouseApi;
import com.jalvito.ordermanager.data.api.WareHouseApiFactory;
import com.jalvito.ordermanager.module.order.activity.SearchCommodityActivity;
import com.jalvito.ordermanager.module.order.activity.SearchCommodityMembersInjector;
import com.jalvito.ordermanager.presenter.SearchCommodityPresenter;
import com.jalvito.ordermanager.presenter.SearchCommodityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchCommodityComponent implements SearchCommodityComponent {
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    /**
     * Built on the Application provider and passed only to the presenter factory.
     */
    private Provider<WareHouseApi> dataSourceProvider;
    private Provider<SearchCommodityPresenter> presenterProvider;
    private MembersInjector<SearchCommodityActivity> activityMembersInjector;

    private DaggerSearchCommodityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory call takes providers assigned earlier in this method, so these assignments
     * cannot be reordered freely.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Anonymous provider that forwards to the dependency component's application() each time.
        // A null answer fails with a NullPointerException.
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
        this.dataSourceProvider = WareHouseApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The presenter factory reads dataSourceProvider. With noOp, no members are injected into
        // the presenter itself.
        this.presenterProvider = SearchCommodityPresenterFactory.create(MembersInjectors.noOp(), this.dataSourceProvider);
        this.activityMembersInjector = SearchCommodityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(SearchCommodityActivity activity) {
        this.activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Requires both the ActivityModule and the ApplicationComponent. The first one found
         * missing is named in the IllegalStateException.
         */
        public SearchCommodityComponent build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSearchCommodityComponent(this);
            }
        }

        /**
         * Throws a NullPointerException for null, so an unset module can only arise from never
         * calling this.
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
