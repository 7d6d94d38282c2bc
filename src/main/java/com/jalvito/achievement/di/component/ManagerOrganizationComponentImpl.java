/*
 * Wires a ManagerOrganizationActivity and exposes the hosting Activity supplied by an
 * ActivityModule. An Application supplier reading the parent ApplicationComponent feeds the
 * AchievementApi factory, that provider feeds the ManagerOrganizationPresenter factory, and the
 * presenter provider feeds the activity's members injector. Both the ActivityModule and the
 * ApplicationComponent must be set on the builder before build(); inject can then be called for
 * each activity.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.presenter.ManagerOrganizationPresenter;
import com.jalvito.achievement.presenter.ManagerOrganizationPresenterFactory;
import com.jalvito.achievement.activity.ManagerOrganizationActivity;
import com.jalvito.achievement.activity.ManagerOrganizationActivity_MembersInjector;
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

public final class ManagerOrganizationComponentImpl implements ManagerOrganizationComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerOrganizationPresenter> presenter;

    private MembersInjector<ManagerOrganizationActivity> activityMembersInjector;

    private ManagerOrganizationComponentImpl(ManagerOrganizationComponentBuilder builder) {
        // Only build() reaches this constructor, after both null checks pass; the assert is
        // evaluated only with assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static ManagerOrganizationComponentBuilder builder() {
        return new ManagerOrganizationComponentBuilder();
    }

    private void initialize(final ManagerOrganizationComponentBuilder builder) {
        // The builder's module is non-null here, as build() requires.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Keeps the ApplicationComponent set on the builder at this moment and calls application()
        // on it at each get.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // Stops a null Application from the parent with a NullPointerException and
                        // this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Keep the order below: every create call reads providers assigned earlier in this method
        // and would receive null if moved up. The repository factory gets a no-op members
        // injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Takes the repository provider and a members injector that sets nothing.
        this.presenter =
                ManagerOrganizationPresenterFactory.create(
                        MembersInjectors.noOp(), achievementRepository);
        this.activityMembersInjector =
                ManagerOrganizationActivity_MembersInjector.create(presenter);
    }

    @Override
    public Activity activity() {
        // Each call goes to the provider made from the ActivityModule.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerOrganizationActivity activity) {
        // Fills the activity's injected members through the presenter provider chain.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class ManagerOrganizationComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ManagerOrganizationComponentBuilder() {
        }

        public ManagerOrganizationComponent build() {
            // If both values are missing, this first check decides the message.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerOrganizationComponentImpl(this);
        }

        public ManagerOrganizationComponentBuilder activityModule(ActivityModule activityModule) {
            // Null fails immediately; a repeat call overwrites the earlier module.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerOrganizationComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
