/*
 * Builds the object graph that fills a GoodsAchievementActivity: an Application read from the
 * parent ApplicationComponent feeds the AchievementApi factory, both feed the presenter's members
 * injector, and the resulting presenter provider feeds the activity's members injector. Callers
 * get a builder, set the ApplicationComponent, call build(), then pass activities to inject, which
 * reuses the providers wired once in initialize.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;

import com.jalvito.achievement.activity.GoodsAchievementActivity;
import com.jalvito.achievement.activity.GoodsAchievementActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.GoodsAchievementPresenter;
import com.jalvito.achievement.presenter.GoodsAchievementPresenterFactory;
import com.jalvito.achievement.presenter.GoodsAchievementPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsAchievementComponentImpl implements GoodsAchievementComponent {
    private Provider<Application> application;

    private Provider<AchievementApi> achievementRepository;

    private MembersInjector<GoodsAchievementPresenter> presenterMembersInjector;

    private Provider<GoodsAchievementPresenter> presenter;

    private MembersInjector<GoodsAchievementActivity> activityMembersInjector;

    /**
     * Reachable only through build(), which has already rejected a missing ApplicationComponent;
     * the assert runs only when assertions are enabled.
     */
    private GoodsAchievementComponentImpl(GoodsAchievementComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GoodsAchievementComponentBuilder builder() {
        return new GoodsAchievementComponentBuilder();
    }

    private void initialize(final GoodsAchievementComponentBuilder builder) {
        // Copies the builder's ApplicationComponent when initialize runs and asks it for the
        // Application on every get, so later builder calls do not reach this component.
        this.application =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // Turns a null Application from the parent into a NullPointerException
                        // with this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The following assignments must stay in this order, because each factory receives fields
        // assigned above it and would get null if moved earlier. The repository factory is handed
        // a no-op members injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), application);
        // This injector takes both the Application and the repository for the presenter's members,
        // unlike the no-op given to the repository.
        this.presenterMembersInjector =
                GoodsAchievementPresenterMembersInjector.create(application, achievementRepository);
        this.presenter =
                GoodsAchievementPresenterFactory.create(presenterMembersInjector, achievementRepository);
        this.activityMembersInjector =
                GoodsAchievementActivity_MembersInjector.create(presenter);
    }

    @Override
    public void inject(GoodsAchievementActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class GoodsAchievementComponentBuilder {
        private ApplicationComponent applicationComponent;

        private GoodsAchievementComponentBuilder() {
        }

        public GoodsAchievementComponent build() {
            // Fails at build time instead of letting initialize capture a null component that
            // would only fail on the first get.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new GoodsAchievementComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. The
         *             argument is only checked for null.
         */
        @Deprecated
        public GoodsAchievementComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public GoodsAchievementComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
