/*
 * Wires the upload-history screen's objects by hand, in the form of Dagger-generated code. The
 * Builder collects an ActivityModule and an ApplicationComponent, and the constructor runs
 * initialize once to chain providers. The application provider feeds the report repository
 * provider, both feed the presenter provider, and the presenter provider feeds the members
 * injector used by inject. activity() and inject() only read providers built in initialize, so
 * they work only on an instance made through build().
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.UpLoadHistoryActivity;
import com.jalvito.checkstore.activity.UpLoadHistoryActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.UploadHistoryPresenter;
import com.jalvito.checkstore.presenter.UploadHistoryPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadHistoryComponentImpl implements UploadHistoryComponent{

    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShopReportRepository> reportRepositoryProvider;

    private Provider<UploadHistoryPresenter> presenterProvider;

    private MembersInjector<UpLoadHistoryActivity> activityInjector;

    private UploadHistoryComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each provider is built from the ones created above it, so moving a line
     * upward would hand a still-null field to a factory.
     */
    private void initialize(final Builder builder) {

        this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);


        // Asks the parent component for the Application on every get call instead of caching it,
        // and turns a null answer into a NullPointerException with the given message.
        this.applicationProvider = new Factory<Application>(){
            private final ApplicationComponent applicationComponent = builder.applicationComponent;
            @Override
            public Application get() {
                return application();
            }
            public Application application() {
                return Preconditions.checkNotNull(
                        applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository provider depends only on the application provider; the noOp injector
        // means no fields are injected into the created repository.
        this.reportRepositoryProvider = ShopReportRepositoryFactory.newInstance(MembersInjectors.noOp(), applicationProvider);

        this.presenterProvider = UploadHistoryPresenterFactory.create(
                MembersInjectors.<UploadHistoryPresenter>noOp(), reportRepositoryProvider,applicationProvider);

        // The injector gets the presenter provider, so inject sets the activity's presenter from
        // UploadHistoryPresenterFactory.
        this.activityInjector = UpLoadHistoryActivityMembersInjector.create(this.presenterProvider);

    }


    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(UpLoadHistoryActivity activity) {
        this.activityInjector.injectMembers(activity);
    }


    public static final class Builder {
        private ActivityModule appModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required; a missing one fails here with an IllegalStateException
         * naming the unset class, rather than later inside initialize.
         */
        public UploadHistoryComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new UploadHistoryComponentImpl(this);
        }

        /**
         * checkNotNull rejects null at once, so the checks in build only catch a setter that was
         * never called.
         */
        public Builder appModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

}
