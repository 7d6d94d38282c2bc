/*
 * Wires two screens plus the host activity from an ActivityModule and a parent
 * ApplicationComponent. WareHouseFragment gets a WareHouseListPresenter and
 * WareHouseSearchFregement gets a WareHouseSearchPresenter, both built from one
 * WareHouseDataSource provider that is built from the application. activity() hands out the
 * activity supplied by the module. Unlike the other builders here, this one needs both the module
 * and the parent component before build(); all providers are wired once at construction.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSourceFactory;
import com.jalvito.commoditymanage.fragment.WareHouseFragment;
import com.jalvito.commoditymanage.fragment.WareHouseFragment_MembersInjector;
import com.jalvito.commoditymanage.fragment.WareHouseSearchFregement;
import com.jalvito.commoditymanage.fragment.WareHouseSearchFregement_MembersInjector;
import com.jalvito.commoditymanage.presenter.WareHouseListPresenter;
import com.jalvito.commoditymanage.presenter.WareHousePresenterFactory;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WareHouseDaggerComponent implements WareHouseComponent {
    /**
     * Backed by the ActivityModule passed to setModule, and read only by activity().
     */
    private Provider<Activity> activityProvider;
    private Provider<Application> applicationProvider;
    private Provider<WareHouseDataSource> dataProvider;
    private Provider<WareHouseListPresenter> presenterProvider;
    private MembersInjector<WareHouseFragment> fragmentInjector;
    private Provider<WareHouseSearchPresenter> searchPresenterProvider;
    private MembersInjector<WareHouseSearchFregement> searchFragmentInjector;

    private WareHouseDaggerComponent(WareHouseBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static WareHouseBuilder builder() {
        return new WareHouseBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WareHouseBuilder builder) {

        // Takes the module reference from the builder at wiring time; the check in build() ensures
        // it is non-null here.
        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.module);

        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Assigned before both presenter factories because each of them receives dataProvider as
        // an argument when it is created.
        this.dataProvider =
                WareHouseDataSourceFactory.create(
                        MembersInjectors.<WareHouseDataSource>noOp(), applicationProvider);

        // With the no-op injectors, neither presenter gets member injection after construction.
        this.presenterProvider =
                WareHousePresenterFactory.create(
                        MembersInjectors.<WareHouseListPresenter>noOp(), dataProvider);

        this.fragmentInjector = WareHouseFragment_MembersInjector.create(presenterProvider);

        this.searchPresenterProvider =
                WareHouseSearchPresenterFactory.create(
                        MembersInjectors.<WareHouseSearchPresenter>noOp(), dataProvider);

        this.searchFragmentInjector =
                WareHouseSearchFregement_MembersInjector.create(searchPresenterProvider);
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(WareHouseFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WareHouseSearchFregement fregement) {
        searchFragmentInjector.injectMembers(fregement);
    }

    public static final class WareHouseBuilder {
        private ActivityModule module;
        private ApplicationComponent appComponent;

        private WareHouseBuilder() {
        }

        public WareHouseComponent build() {
            // The module is checked first, so when neither value is set the message names
            // ActivityModule.
            if (module == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new WareHouseDaggerComponent(this);
        }

        /**
         * Unlike the other builders in this package, this one stores the module and the component
         * uses it; null is rejected at once with a NullPointerException.
         */
        public WareHouseBuilder setModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null is rejected here with a NullPointerException, while never calling this method
         * surfaces later as an IllegalStateException from build().
         */
        public WareHouseBuilder setAppComponent(ApplicationComponent applicationComponent) {
            this.appComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
