/*
 * Wires a ManagerSaleRankActivity and exposes its hosting Activity through the ActivityModule
 * given to the builder. An Application supplier reading the parent ApplicationComponent feeds the
 * AchievementApi factory; the repository provider feeds the ManagerSaleRankPresenter factory, and
 * the presenter provider feeds the activity's members injector. After the builder receives both
 * values and build() succeeds, inject fills each activity from the providers made once in
 * initialize.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.presenter.ManagerSaleRankPresenter;
import com.jalvito.achievement.presenter.ManagerSaleRankPresenterFactory;
import com.jalvito.achievement.activity.ManagerSaleRankActivity;
import com.jalvito.achievement.activity.ManagerSaleRankActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerSaleRankComponentImpl implements ManagerSaleRankComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerSaleRankPresenter> presenter;

    private MembersInjector<ManagerSaleRankActivity> activityMembersInjector;

    private ManagerSaleRankComponentImpl(ManagerSaleRankComponentBuilder builder) {
        // Called from build() alone, once both builder fields are known to be non-null.
        assert builder != null;
        initialize(builder);
    }

    public static ManagerSaleRankComponentBuilder builder() {
        return new ManagerSaleRankComponentBuilder();
    }

    private void initialize(final ManagerSaleRankComponentBuilder builder) {
        // Relies on build() having verified builder.activityModule.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Captures the builder's current ApplicationComponent; application() is called on it for
        // every get, not once.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // A null Application is reported as NullPointerException with this
                        // message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Later lines consume fields assigned above them, so reordering would pass null into a
        // factory; the repository factory itself receives a no-op members injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The presenter factory's only provider argument is the repository; its members injector
        // is a no-op.
        this.presenter =
                ManagerSaleRankPresenterFactory.create(MembersInjectors.noOp(), achievementRepository);
        this.activityMembersInjector =
                ManagerSaleRankActivity_MembersInjector.create(presenter);
    }

    @Override
    public Activity activity() {
        // Delegates to the module-backed provider each time.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerSaleRankActivity activity) {
        // Fills the activity's injected members through the presenter provider chain.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class ManagerSaleRankComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ManagerSaleRankComponentBuilder() {
        }

        public ManagerSaleRankComponent build() {
            // Checking the module first means that message wins when both values are missing.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerSaleRankComponentImpl(this);
        }

        public ManagerSaleRankComponentBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerSaleRankComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            // NullPointerException on null; a repeat call replaces the stored component.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
