/*
 * Wires a ManagerCompetitionGroupActivity and exposes the hosting Activity from an ActivityModule.
 * The Application is read from the parent ApplicationComponent on demand and passed to the
 * AchievementApi factory, whose provider backs the ManagerCompetitionGroupPresenter factory, whose
 * provider backs the activity's members injector. Use builder(), set the ActivityModule and
 * ApplicationComponent, call build(), and then inject activities; inject calls reuse the providers
 * created in initialize.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.activity.ManagerCompetitionGroupActivity;
import com.jalvito.achievement.activity.ManagerCompetitionGroupActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.ManagerCompetitionGroupPresenter;
import com.jalvito.achievement.presenter.ManagerCompetitionGroupPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerCompetitionGroupComponentImpl
        implements ManagerCompetitionGroupComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerCompetitionGroupPresenter> presenter;

    private MembersInjector<ManagerCompetitionGroupActivity> activityMembersInjector;

    /**
     * Private, so build() is the only entry point and its null checks run first.
     */
    private ManagerCompetitionGroupComponentImpl(ManagerCompetitionGroupComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ManagerCompetitionGroupComponentBuilder builder() {
        return new ManagerCompetitionGroupComponentBuilder();
    }

    private void initialize(final ManagerCompetitionGroupComponentBuilder builder) {
        // The module passed here has been verified non-null by build().
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Keeps the builder's ApplicationComponent as of this call; each get asks it for the
        // Application again instead of caching one.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // Null from the parent is converted into a NullPointerException with this
                        // message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Each following create call takes a field set above it, so this order has to be kept; the
        // repository factory receives a no-op members injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The presenter factory also gets a no-op injector; the repository provider is its only
        // other argument.
        this.presenter =
                ManagerCompetitionGroupPresenterFactory.create(
                        MembersInjectors.noOp(), achievementRepository);
        this.activityMembersInjector =
                ManagerCompetitionGroupActivity_MembersInjector.create(presenter);
    }

    @Override
    public Activity activity() {
        // Delegates every call to the module-backed provider.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerCompetitionGroupActivity activity) {
        // Fills the activity's injected members through the presenter provider chain.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class ManagerCompetitionGroupComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ManagerCompetitionGroupComponentBuilder() {
        }

        public ManagerCompetitionGroupComponent build() {
            // The module is checked before the component, so its message appears if both are
            // absent.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerCompetitionGroupComponentImpl(this);
        }

        public ManagerCompetitionGroupComponentBuilder activityModule(
                ActivityModule activityModule) {
            // Rejects null immediately; calling again replaces the previously stored module.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerCompetitionGroupComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
