/*
 * Implements NewReportComponent by chaining providers. The parent's Application builds the report
 * repository, the presenter takes both the Application and the repository, and the presenter
 * provider feeds the activity's members injector. The builder gathers ActivityModule and
 * ApplicationComponent, build validates both, and the constructor wires the graph once via
 * initialize. After that, activity and inject only delegate to the stored provider and injector.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.NewReportActivity;
import com.jalvito.checkstore.activity.NewReportActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.NewReportPresenter;
import com.jalvito.checkstore.presenter.NewReportPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewReportComponentImpl implements NewReportComponent {
    /**
     * Provides the Activity through ActivityModule's factory; only activity() reads it.
     */
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private MembersInjector<NewReportActivity> newReportActivityMembersInjector;

    private Provider<ShopReportRepository> repositoryProvider;

    private Provider<NewReportPresenter> newReportPresenterProvider;

    /**
     * The assert is skipped when assertions are disabled; build has already rejected an incomplete
     * builder.
     */
    private NewReportComponentImpl(NewReportComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static NewReportComponentBuilder builder() {
        return new NewReportComponentBuilder();
    }

    /**
     * Factories store the provider references they are given, so the order is fixed: application,
     * repository, presenter, then activity injector. Moving a line up would pass a field that is
     * still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewReportComponentBuilder builder) {

        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);

        // Calls the parent component's application() on each get and fails with
        // NullPointerException on null, so null never reaches the repository or presenter.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.repositoryProvider =
                ShopReportRepositoryFactory.newInstance(
                        MembersInjectors.<ShopReportRepository>noOp(), applicationProvider);

        // The argument order is application then repository, as in the history-detail component.
        this.newReportPresenterProvider =
                NewReportPresenterFactory.create(
                        MembersInjectors.<NewReportPresenter>noOp(), applicationProvider, repositoryProvider);

        this.newReportActivityMembersInjector =
                NewReportActivityMembersInjector.create(newReportPresenterProvider);
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    /**
     * Delegates to the injector, which draws the presenter from newReportPresenterProvider.
     */
    @Override
    public void inject(NewReportActivity activity) {
        newReportActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The setters throw NullPointerException on null and return this for chaining. build throws
     * IllegalStateException for the first missing dependency, checking ActivityModule before
     * ApplicationComponent.
     */
    public static final class NewReportComponentBuilder {

        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private NewReportComponentBuilder() {
        }

        public NewReportComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new NewReportComponentImpl(this);
        }

        public NewReportComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public NewReportComponentBuilder setApplicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
