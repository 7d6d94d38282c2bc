/*
 * Wires a GoodsListActivity: an Application supplier backed by the parent ApplicationComponent
 * feeds the AchievementApi factory, the presenter's members injector takes both, the presenter
 * provider takes that injector and the repository, and the activity's members injector takes the
 * presenter provider. Use is builder(), applicationComponent(...), build(), then inject per
 * activity; all wiring happens once in initialize.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;

import com.jalvito.achievement.activity.GoodsListActivity;
import com.jalvito.achievement.activity.GoodsListActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.GoodsListPresenter;
import com.jalvito.achievement.presenter.GoodsListPresenterFactory;
import com.jalvito.achievement.presenter.GoodsListPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListComponentImpl implements GoodsListComponent {
    private Provider<Application> application;

    private Provider<AchievementApi> achievementRepository;

    private MembersInjector<GoodsListPresenter> presenterMembersInjector;

    private Provider<GoodsListPresenter> presenter;

    private MembersInjector<GoodsListActivity> activityMembersInjector;

    /**
     * Only build() calls this, after checking the ApplicationComponent; the assert is skipped
     * unless assertions are enabled.
     */
    private GoodsListComponentImpl(GoodsListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GoodsListComponentBuilder builder() {
        return new GoodsListComponentBuilder();
    }

    private void initialize(final GoodsListComponentBuilder builder) {
        // Holds the ApplicationComponent the builder had at this moment and calls application() on
        // it each time get runs.
        this.application =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // A null result throws NullPointerException with this message instead of
                        // flowing into the repository.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Order matters from here on: each create call reads fields set above it, so moving a line
        // up would hand its factory a null provider.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), application);
        // The presenter's members receive the Application and the repository through this
        // injector.
        this.presenterMembersInjector =
                GoodsListPresenterMembersInjector.create(application, achievementRepository);
        this.presenter =
                GoodsListPresenterFactory.create(presenterMembersInjector, achievementRepository);
        this.activityMembersInjector =
                GoodsListActivity_MembersInjector.create(presenter);
    }

    @Override
    public void inject(GoodsListActivity activity) {
        // Fills the activity's injected members using the presenter provider chain built in
        // initialize.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class GoodsListComponentBuilder {
        private ApplicationComponent applicationComponent;

        private GoodsListComponentBuilder() {
        }

        public GoodsListComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new GoodsListComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. The
         *             argument is only checked for null.
         */
        @Deprecated
        public GoodsListComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public GoodsListComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            // Null is rejected at once; a second call overwrites the first value.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
