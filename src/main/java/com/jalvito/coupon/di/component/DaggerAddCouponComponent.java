/*
 * Implements AddCouponComponent by chaining providers once, at construction. A Builder collects an
 * ActivityModule and an ApplicationComponent, and build() checks both before calling the private
 * constructor, which runs initialize(). The Application provider feeds the presenter's members
 * injector and both API factories, and those three inputs build the AddCouponPresenter provider.
 * That provider backs the injector that inject() applies to an AddCouponActivity, while activity()
 * defers to the ActivityModule-backed provider.
 */
package com.jalvito.coupon.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.CouponApiFactory;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.api2.ShopApiFactory;
import com.jalvito.coupon.activity.AddCouponActivity;
import com.jalvito.coupon.activity.AddCouponActivityMembersInjector;
import com.jalvito.coupon.presenter.AddCouponPresenter;
import com.jalvito.coupon.presenter.AddCouponPresenterFactory;
import com.jalvito.coupon.presenter.AddCouponPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddCouponComponent implements AddCouponComponent{

    private Provider<Activity> activityProvider ;
    private Provider<Application> applicationProvider ;
    private MembersInjector<AddCouponPresenter> presenterMembersInjector;
    private Provider<ShopApi> shopListServiceProvider;
    private Provider<CouponApi> shopDataServiceProvider;
    private Provider<AddCouponPresenter> presenterProvider;
    private MembersInjector<AddCouponActivity> activityMembersInjector;

    private DaggerAddCouponComponent(Builder builder)
    {
        // Only build() calls this constructor, and it passes its own Builder, so the assert cannot
        // fail; it is evaluated only when the JVM has assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Each assignment uses fields set above it, so moving a line ahead of its inputs would hand a
     * still-null field to a create() call.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // A raw Factory, so get() is typed as Object; assigning it to Provider<Application> is an
        // unchecked conversion, and callers still get the Application that provideApplication()
        // returns.
        this.applicationProvider = new Factory() {
            // Copies the component out of the Builder here, so a later setter call on that Builder
            // does not change what this provider returns.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Object get()
            {
                return provideApplication();
            }

            public Application provideApplication()
            {
                // Asks the application component on every call, with no caching; a null result
                // throws NullPointerException with this message instead of passing null on.
                return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter's members injector depends only on the Application provider.
        this.presenterMembersInjector = AddCouponPresenterMembersInjector.create(this.applicationProvider);
        // MembersInjectors.noOp() means the ShopApi factory performs no field injection on what it
        // creates; only the Application provider goes into it.
        this.shopListServiceProvider = ShopApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.shopDataServiceProvider = CouponApiFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Combines the members injector with both API providers, so it must come after all three
        // are assigned.
        this.presenterProvider = AddCouponPresenterFactory.create(this.presenterMembersInjector, this.shopListServiceProvider, this.shopDataServiceProvider);
        // This is the only place presenterProvider is used; the activity receives its presenter
        // through this injector.
        this.activityMembersInjector = AddCouponActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public Activity activity() {
        // Delegates to the ActivityModule-backed factory; the component keeps no Activity field of
        // its own.
        return activityProvider.get();
    }

    @Override
    public void inject(AddCouponActivity activity)
    {
        // Because instances exist only through build(), the injector chain is fully set up before
        // any call to this method.
        this.activityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs. The setters may be called in any order and more than once,
     * and the last value wins.
     */
    public static final class Builder
    {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;

        public AddCouponComponent build()
        {
            // ActivityModule is checked first, so when neither input was set, the exception
            // message names ActivityModule.
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddCouponComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, so a null argument fails here rather
         * than surfacing later in build().
         */
        public Builder setActivityModule(ActivityModule activityModule)
        {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent)
        {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Private, so a Builder can only be obtained through builder().
         */
        private Builder() {

        }
    }

}
