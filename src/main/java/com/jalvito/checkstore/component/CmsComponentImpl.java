/*
 * Implements CmsComponent by wiring two independent presenter chains from the parent's
 * Application. One builds the CMS presenter through its factory and hands it to CmsFragment's
 * injector. The other injects the search presenter's own members with the Application and passes
 * that injector to the search presenter factory, whose provider feeds CmsSearchFragment's
 * injector. The builder needs only ApplicationComponent, and no activity provider or accessor
 * exists.
 */
package com.jalvito.checkstore.component;

import android.app.Application;

import com.jalvito.checkstore.fragment.CmsFragment;
import com.jalvito.checkstore.fragment.CmsFragment_MembersInjector;
import com.jalvito.checkstore.fragment.CmsSearchFragment;
import com.jalvito.checkstore.fragment.CmsSearchFragment_MembersInjector;
import com.jalvito.checkstore.presenter.CmsPresenter;
import com.jalvito.checkstore.presenter.CmsPresenterFactory;
import com.jalvito.checkstore.presenter.CmsSearchPresenter;
import com.jalvito.checkstore.presenter.CmsSearchPresenterFactory;
import com.jalvito.checkstore.presenter.CmsSearchPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CmsComponentImpl implements CmsComponent {
    private Provider<Application> applicationProvider;

    private MembersInjector<CmsFragment> cmsFragmentMembersInjector;

    private MembersInjector<CmsSearchFragment> cmsSearchFragmentMembersInjector;

    private Provider<CmsPresenter> cmsPresenterProvider;

    private MembersInjector<CmsSearchPresenter> cmsSearchPresenterMembersInjector;

    private Provider<CmsSearchPresenter> cmsSearchPresenterProvider;

    /**
     * The assert runs only when assertions are enabled; build is the check that
     * ApplicationComponent was supplied.
     */
    private CmsComponentImpl(CmsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static CmsComponentBuilder builder() {
        return new CmsComponentBuilder();
    }

    /**
     * Each injector and factory keeps the provider reference it is given. So applicationProvider
     * is built first, and each presenter chain is built before the fragment injector that consumes
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CmsComponentBuilder builder) {

        // Asks the parent component for the Application on each get and throws
        // NullPointerException if it returns null.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.cmsPresenterProvider =
                CmsPresenterFactory.create(
                        MembersInjectors.<CmsPresenter>noOp(), applicationProvider);

        this.cmsFragmentMembersInjector = CmsFragment_MembersInjector.create(cmsPresenterProvider);

        // The search presenter receives the Application through member injection rather than a
        // factory argument, so its factory takes this injector instead of a noOp one.
        this.cmsSearchPresenterMembersInjector =
                CmsSearchPresenterMembersInjector.create(applicationProvider);

        this.cmsSearchPresenterProvider =
                CmsSearchPresenterFactory.create(cmsSearchPresenterMembersInjector);

        this.cmsSearchFragmentMembersInjector =
                CmsSearchFragment_MembersInjector.create(cmsSearchPresenterProvider);
    }

    @Override
    public void inject(CmsFragment fragment) {
        cmsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the search fragment injector, which takes its presenter from
     * cmsSearchPresenterProvider.
     */
    @Override
    public void inject(CmsSearchFragment activity) {
        cmsSearchFragmentMembersInjector.injectMembers(activity);
    }

    public static final class CmsComponentBuilder {

        private ApplicationComponent applicationComponent;

        private CmsComponentBuilder() {
        }

        /**
         * Only ApplicationComponent is required; if it is missing, build throws
         * IllegalStateException naming the type.
         */
        public CmsComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new CmsComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public CmsComponentBuilder setActivityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null with NullPointerException and returns the builder for chaining.
         */
        public CmsComponentBuilder setApplicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
