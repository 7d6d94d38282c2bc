/*
 * Implements ProblemComponent with a single presenter chain shared by two targets. The parent's
 * Application builds the presenter through its factory, and that one presenter provider is handed
 * to both the activity's and the fragment's members injectors. No repository is wired here. The
 * builder requires ActivityModule and ApplicationComponent; build checks both, and the constructor
 * runs initialize once.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.ProblemActivity;
import com.jalvito.checkstore.activity.ProblemActivityMembersInjector;
import com.jalvito.checkstore.fragment.ProblemFragment;
import com.jalvito.checkstore.fragment.ProblemFragment_MembersInjector;
import com.jalvito.checkstore.presenter.ProblemPresenter;
import com.jalvito.checkstore.presenter.ProblemPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProblemComponentImpl implements ProblemComponent {
    /**
     * Provides the Activity via ActivityModule's factory; only activity() uses it.
     */
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private MembersInjector<ProblemActivity> problemActivityMembersInjector;

    private MembersInjector<ProblemFragment> problemFragmentMembersInjector;

    private Provider<ProblemPresenter> problemPresenterProvider;

    /**
     * The assert only takes effect when assertions are enabled; build performs the actual
     * completeness checks.
     */
    private ProblemComponentImpl(ProblemComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ProblemComponentBuilder builder() {
        return new ProblemComponentBuilder();
    }

    /**
     * applicationProvider must exist before the presenter factory, and the presenter provider
     * before both injectors, since each stores the reference it is handed at creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProblemComponentBuilder builder) {

        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);

        // Resolves the Application from the parent component on each get; a null result triggers
        // NullPointerException.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.problemPresenterProvider =
                ProblemPresenterFactory.create(
                        MembersInjectors.<ProblemPresenter>noOp(), applicationProvider);

        this.problemActivityMembersInjector =
                ProblemActivityMembersInjector.create(problemPresenterProvider);

        // Reuses the same problemPresenterProvider as the activity injector, so any change to the
        // presenter wiring affects both targets.
        this.problemFragmentMembersInjector =
                ProblemFragment_MembersInjector.create(problemPresenterProvider);
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    /**
     * Injects the activity through the presenter-backed injector built in initialize.
     */
    @Override
    public void inject(ProblemActivity activity) {
        problemActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProblemFragment activity) {
        problemFragmentMembersInjector.injectMembers(activity);
    }

    /**
     * The setters reject null immediately and return this. build throws IllegalStateException
     * naming the first unset dependency, checking ActivityModule before ApplicationComponent.
     */
    public static final class ProblemComponentBuilder {

        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ProblemComponentBuilder() {
        }

        public ProblemComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ProblemComponentImpl(this);
        }

        public ProblemComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ProblemComponentBuilder setApplicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
