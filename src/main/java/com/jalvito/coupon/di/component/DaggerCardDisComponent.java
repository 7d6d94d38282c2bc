/*
 * Implements CardDisComponent. The private constructor runs initialize() once to link providers
 * from the Builder's ActivityModule and ApplicationComponent. The Application provider supplies
 * the CardDisPresenter members injector and the ShopApi and CouponApi factories. Those three build
 * the presenter provider, which backs the injector that inject() applies to a CardDisActivity.
 * build() refuses to create the component unless both inputs were set.
 */
package com.jalvito.coupon.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.CouponApiFactory;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.api2.ShopApiFactory;
import com.jalvito.coupon.activity.CardDisActivity;
import com.jalvito.coupon.activity.CardDisActivityMembersInjector;
import com.jalvito.coupon.presenter.CardDisPresenter;
import com.jalvito.coupon.presenter.CardDisPresenterFactory;
import com.jalvito.coupon.presenter.CardDisPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardDisComponent implements CardDisComponent {

    private Provider<Activity> activityProvider ;
    private Provider<Application> applicationProvider ;
    private MembersInjector<CardDisPresenter> presenterMembersInjector;
    private Provider<ShopApi> shopListServiceProvider;
    private Provider<CouponApi> shopDataServiceProvider;
    private Provider<CardDisPresenter> presenterProvider;
    private MembersInjector<CardDisActivity> activityMembersInjector;


    private DaggerCardDisComponent(Builder builder) {
        // The constructor is private and reached only from build() with a non-null Builder, so
        // this assert cannot fail; it runs only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Typed Factory<Application>, so get() returns Application directly without a cast.
        this.applicationProvider = new Factory<Application>() {
            // Captured once here, so calling a setter on the Builder later does not affect this
            // provider.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Application get() {
                // Calls application() anew on each get(); a null result throws
                // NullPointerException with this message.
                return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter's members injector takes only the Application provider.
        this.presenterMembersInjector = CardDisPresenterMembersInjector.create(this.applicationProvider);
        // noOp() gives the ShopApi factory a members injector that injects nothing; the factory's
        // only other input is the Application provider.
        this.shopListServiceProvider = ShopApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.shopDataServiceProvider = CouponApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Needs the members injector and both API providers, so it follows all three.
        this.presenterProvider = CardDisPresenterFactory.create(this.presenterMembersInjector, this.shopListServiceProvider, this.shopDataServiceProvider);
        // Last link in the chain: presenterProvider has no other consumer here, so the activity
        // gets its presenter through this injector.
        this.activityMembersInjector = CardDisActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        // Delegates to the ActivityModule-backed factory on each call; the component keeps no
        // Activity reference.
        return activityProvider.get();
    }

    @Override
    public void inject(CardDisActivity activity) {
        // Every instance comes from build(), so the injector chain is complete before this method
        // can run.
        this.activityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds both required inputs. Setters may be called in any order and more than once; the last
     * value is the one build() sees.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;

        public CardDisComponent build() {
            // The module is checked before the application component, so if both are missing, the
            // exception names ActivityModule.
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardDisComponent(this);
        }

        /**
         * Fails fast with NullPointerException on a null module instead of leaving the failure to
         * build().
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Private, so the only entry point is builder().
         */
        private Builder() {

        }
    }
}
