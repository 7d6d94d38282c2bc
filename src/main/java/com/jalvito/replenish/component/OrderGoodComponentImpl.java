/*
 * Implements the order-goods injection component by building a graph of providers and members
 * injectors once, at construction, and then passing each fragment to the matching injector. The
 * graph grows in initialize from a single input, the application component held by the Builder.
 * build refuses to run without that component. All five presenter chains follow the same shape. A
 * members injector that sets the presenter's application, and the shared ReplenishApi provider,
 * feed a presenter provider. That presenter provider feeds the fragment's injector. The five
 * inject methods only delegate to the injectors built there.
 */
package com.jalvito.replenish.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.ReplenishApi;
import com.jalvito.commondatalib.api2.ReplenishApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.fragment.IndentFragment;
import com.jalvito.replenish.fragment.IndentFragmentInjector;
import com.jalvito.replenish.fragment.OrderMainFragment;
import com.jalvito.replenish.fragment.OrderMainFragmentInjector;
import com.jalvito.replenish.fragment.OrderSearchFragment;
import com.jalvito.replenish.fragment.OrderSearchFragmentInjector;
import com.jalvito.replenish.fragment.ReserveFragment;
import com.jalvito.replenish.fragment.ReserveFragmentInjector;
import com.jalvito.replenish.fragment.StatisFragment;
import com.jalvito.replenish.fragment.StatisFragmentInjector;
import com.jalvito.replenish.presenter.IndentPresenter;
import com.jalvito.replenish.presenter.IndentPresenterFactory;
import com.jalvito.replenish.presenter.IndentPresenterMembersInjector;
import com.jalvito.replenish.presenter.OrderMainPresenter;
import com.jalvito.replenish.presenter.OrderMainPresenterFactory;
import com.jalvito.replenish.presenter.OrderMainPresenterMembersInjector;
import com.jalvito.replenish.presenter.OrderSearchPresenter;
import com.jalvito.replenish.presenter.OrderSearchPresenterFactory;
import com.jalvito.replenish.presenter.OrderSearchPresenterMembersInjector;
import com.jalvito.replenish.presenter.ReserverPresenter;
import com.jalvito.replenish.presenter.ReserverPresenterFactory;
import com.jalvito.replenish.presenter.ReserverPresenterMembersInjector;
import com.jalvito.replenish.presenter.StatisPresenter;
import com.jalvito.replenish.presenter.StatisPresenterFactory;
import com.jalvito.replenish.presenter.StatisPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderGoodComponentImpl implements OrderGoodComponent {
    /**
     * Reads the Application from the parent application component on each get. Every presenter
     * members injector and the repository provider are built on top of it.
     */
    private Provider<Application> applicationProvider;

    private MembersInjector<OrderMainPresenter> presenterInjector;

    /**
     * One instance is shared by all five presenter providers, so every presenter in this component
     * takes its ReplenishApi from the same provider.
     */
    private Provider<ReplenishApi> repositoryProvider;

    private Provider<OrderMainPresenter> presenterProvider;

    private MembersInjector<OrderMainFragment> orderMainFragmentInjector;

    private MembersInjector<OrderSearchPresenter> searchPresenterInjector;

    private Provider<OrderSearchPresenter> searchPresenterProvider;

    private MembersInjector<OrderSearchFragment> orderSearchFragmentInjector;

    private MembersInjector<ReserverPresenter> reservePresenterInjector;

    private Provider<ReserverPresenter> reservePresenterProvider;

    private MembersInjector<ReserveFragment> reserveFragmentInjector;

    private MembersInjector<IndentPresenter> indentPresenterInjector;

    private Provider<IndentPresenter> indentPresenterProvider;

    private MembersInjector<IndentFragment> indentFragmentInjector;

    private MembersInjector<StatisPresenter> statisPresenterInjector;

    private Provider<StatisPresenter> statisPresenterProvider;

    private MembersInjector<StatisFragment> statisFragmentInjector;

    /**
     * Only reachable through Builder.build, which has already checked that the application
     * component is set. The assert is a second guard that fires only when assertions are enabled.
     */
    private OrderGoodComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call reads fields assigned above it. applicationProvider
     * must come first, repositoryProvider must come before any presenter provider, and each
     * presenter provider must come before its fragment injector. Moving a line up would hand null
     * to a create call.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // Copies the builder's component into a final field when the provider is
                    // built, so a later call to the Builder's setter does not change what this
                    // provider reads.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Application get() {
                        // Fails with NullPointerException and this message if the application
                        // component returns null, so null never reaches the presenters.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.presenterInjector = OrderMainPresenterMembersInjector.create(applicationProvider);
        // The ReplenishApi itself gets a no-op members injector, so only the application provider
        // goes into its factory.
        this.repositoryProvider =
                ReplenishApiFactory.create(
                        MembersInjectors.<ReplenishApi>noOp(), applicationProvider);
        this.presenterProvider =
                OrderMainPresenterFactory.create(presenterInjector, repositoryProvider);
        this.orderMainFragmentInjector = OrderMainFragmentInjector.create(presenterProvider);
        this.searchPresenterInjector = OrderSearchPresenterMembersInjector.create(applicationProvider);
        this.searchPresenterProvider =
                OrderSearchPresenterFactory.create(searchPresenterInjector, repositoryProvider);
        this.orderSearchFragmentInjector = OrderSearchFragmentInjector.create(searchPresenterProvider);
        this.reservePresenterInjector = ReserverPresenterMembersInjector.create(applicationProvider);
        this.reservePresenterProvider =
                ReserverPresenterFactory.create(reservePresenterInjector, repositoryProvider);
        this.reserveFragmentInjector = ReserveFragmentInjector.create(reservePresenterProvider);
        this.indentPresenterInjector = IndentPresenterMembersInjector.create(applicationProvider);
        this.indentPresenterProvider =
                IndentPresenterFactory.create(indentPresenterInjector, repositoryProvider);
        this.indentFragmentInjector = IndentFragmentInjector.create(indentPresenterProvider);
        // In the statistics chain, StatisPresenterMembersInjector sets
        // StatisPresenter.application. StatisPresenterFactory builds a new StatisPresenter on each
        // get, from a repositoryProvider value, and applies that injector to it.
        this.statisPresenterInjector = StatisPresenterMembersInjector.create(applicationProvider);
        this.statisPresenterProvider =
                StatisPresenterFactory.create(statisPresenterInjector, repositoryProvider);
        this.statisFragmentInjector = StatisFragmentInjector.create(statisPresenterProvider);
    }

    /**
     * Only delegates; the injectors and providers used here were all built once in initialize.
     */
    @Override
    public void inject(OrderMainFragment orderMainFragment) {
        orderMainFragmentInjector.injectMembers(orderMainFragment);
    }

    @Override
    public void inject(OrderSearchFragment orderSearchFragment) {
        orderSearchFragmentInjector.injectMembers(orderSearchFragment);
    }

    @Override
    public void inject(ReserveFragment orderFragment) {
        reserveFragmentInjector.injectMembers(orderFragment);
    }

    @Override
    public void inject(IndentFragment orderFragment) {
        indentFragmentInjector.injectMembers(orderFragment);
    }

    @Override
    public void inject(StatisFragment statisFragment) {
        statisFragmentInjector.injectMembers(statisFragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming ApplicationComponent if its setter was never called.
         * No activity module is needed, because initialize never reads one.
         */
        public OrderGoodComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderGoodComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder module(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null at once, so the check in build only catches a setter that was never called.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
