/*
 * Provides the hosting Activity from the supplied ActivityModule and offers an inject method for
 * GuideAchiveFragment that changes none of its fields. build() requires both an ActivityModule and
 * an ApplicationComponent, checked in that order.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;

import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideAchiveComponentImpl implements GuideAchiveComponent {
    private Provider<Activity> activityProvider;

    private GuideAchiveComponentImpl(GuideAchiveComponentBuilder builder) {
        // Instances come only from build(), after both required values are checked.
        assert builder != null;
        initialize(builder);
    }

    public static GuideAchiveComponentBuilder builder() {
        return new GuideAchiveComponentBuilder();
    }

    private void initialize(final GuideAchiveComponentBuilder builder) {
        // Reads builder.activityModule, which build() has already checked is non-null.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
    }

    @Override
    public Activity activity() {
        // Each call goes through the module's provide factory created in initialize.
        return activityProvider.get();
    }

    @Override
    public void inject(GuideAchiveFragment fragment) {
        // Dagger's no-op members injector leaves the fragment as passed in.
        MembersInjectors.<GuideAchiveFragment>noOp().injectMembers(fragment);
    }

    public static final class GuideAchiveComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private GuideAchiveComponentBuilder() {
        }

        public GuideAchiveComponent build() {
            // ActivityModule is checked first, so when both are missing the message names it.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new GuideAchiveComponentImpl(this);
        }

        public GuideAchiveComponentBuilder activityModule(ActivityModule activityModule) {
            // Null is rejected at once with NullPointerException; calling again replaces the
            // module before build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public GuideAchiveComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
