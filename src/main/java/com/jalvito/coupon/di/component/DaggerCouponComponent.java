/*
 * Implements CouponComponent for a fragment rather than an activity. initialize() runs once from
 * the private constructor. It turns the Builder's ApplicationComponent into an Application
 * provider, which feeds both the CouponPresenter members injector and the CouponApi factory. Those
 * two build the presenter provider used by the CouponTypeFragment injector. Unlike the sibling
 * components, no ShopApi is wired here.
 */
package com.jalvito.coupon.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.CouponApiFactory;
import com.jalvito.coupon.presenter.CouponPresenter;
import com.jalvito.coupon.presenter.CouponPresenterFactory;
import com.jalvito.coupon.presenter.CouponPresenterMembersInjector;
import com.jalvito.coupon.fragment.CouponTypeFragment;
import com.jalvito.coupon.fragment.CouponTypeFragmentMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {

    private Provider<Activity> activityProvider ;
    private Provider<Application> applicationProvider ;
    private MembersInjector<CouponPresenter> presenterMembersInjector;
    private Provider<CouponApi> shopDataServiceProvider;
    private Provider<CouponPresenter> presenterProvider;
    private MembersInjector<CouponTypeFragment> fragmentMembersInjector;


    private DaggerCouponComponent(Builder builder) {
        // Only build() calls this constructor and it passes itself, so the assert cannot fail; it
        // is evaluated only with assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // A typed Factory, so get() returns an Application without casting.
        this.applicationProvider = new Factory<Application>() {
            // Taken from the Builder once, so a later setter call on that Builder does not change
            // this provider.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Application get() {
                // Asks the component again on every get(); a null Application throws
                // NullPointerException with this message.
                return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter members injector depends only on the Application provider.
        this.presenterMembersInjector = CouponPresenterMembersInjector.create(this.applicationProvider);
        // noOp() means the CouponApi factory injects no fields into what it creates.
        this.shopDataServiceProvider = CouponApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Takes only the members injector and the CouponApi provider, because this presenter
        // factory has no ShopApi input.
        this.presenterProvider = CouponPresenterFactory.create(this.presenterMembersInjector, this.shopDataServiceProvider);
        // The fragment injector is the only consumer of presenterProvider here.
        this.fragmentMembersInjector = CouponTypeFragmentMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(CouponTypeFragment fragment) {
        // Every instance comes from build(), so the injector is already set when a fragment is
        // injected.
        this.fragmentMembersInjector.injectMembers(fragment);

    }

    @Override
    public Activity activity() {
        // Delegates to the ActivityModule-backed factory; the component stores no Activity itself.
        return activityProvider.get();
    }

    /**
     * Collects the two required inputs. Setter order does not matter, and repeated calls overwrite
     * earlier values.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;

        public CouponComponent build() {
            // Checked before the application component, so when both are absent, the message names
            // ActivityModule.
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCouponComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() is reached.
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
         * Private, so instances come only from builder().
         */
        private Builder() {

        }
    }
}
