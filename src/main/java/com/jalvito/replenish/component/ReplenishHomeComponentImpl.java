/*
 * Implements the replenish home component. It wires an Activity provider from the activity module,
 * and a chain that produces a ReplenishHomePresenter and hands it to the home activity's injector.
 * Both the activity module and the application component must be set on the Builder before build
 * succeeds. initialize builds the pieces in dependency order: application provider, presenter
 * members injector, ReplenishApi provider, presenter provider, activity injector. activity() reads
 * through the module-based provider, and inject passes the activity to the last injector.
 */
package com.jalvito.replenish.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.api2.ReplenishApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.replenish.activity.ReplenishHomeActivity;
import com.jalvito.replenish.activity.ReplenishHomeActivity_MembersInjector;
import com.jalvito.replenish.presenter.ReplenishHomePresenter;
import com.jalvito.replenish.presenter.ReplenishHomePresenterFactory;
import com.jalvito.replenish.presenter.ReplenishHomePresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplenishHomeComponentImpl implements ReplenishHomeComponent {
    /**
     * Made from builder.module and used only by activity(). Nothing in the presenter chain reads
     * it.
     */
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private MembersInjector<ReplenishHomePresenter> presenterInjector;

    private Provider<ReplenishApi> repositoryProvider;

    private Provider<ReplenishHomePresenter> presenterProvider;

    private MembersInjector<ReplenishHomeActivity> activityInjector;

    private ReplenishHomeComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads fields assigned above it, so reordering these lines would pass null
     * providers into the factories.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.module);
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Application get() {
                        // Fails with NullPointerException and this message if the application
                        // component returns null.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.presenterInjector = ReplenishHomePresenterMembersInjector.create(applicationProvider);
        // No members are injected into the ReplenishApi; its factory only receives the application
        // provider.
        this.repositoryProvider =
                ReplenishApiFactory.create(
                        MembersInjectors.<ReplenishApi>noOp(), applicationProvider);
        this.presenterProvider =
                ReplenishHomePresenterFactory.create(presenterInjector, repositoryProvider);
        this.activityInjector = ReplenishHomeActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(ReplenishHomeActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule module;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming ActivityModule if the module is unset, checked
         * before the application component. The module is needed because activityProvider is
         * created from it.
         */
        public ReplenishHomeComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ReplenishHomeComponentImpl(this);
        }

        /**
         * Rejects null immediately, so build's checks only catch setters that were never called.
         */
        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
