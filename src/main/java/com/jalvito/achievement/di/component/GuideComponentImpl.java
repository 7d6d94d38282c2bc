/*
 * Wires a GuideFragment: the ActivityModule supplies the Activity returned by activity(), while an
 * Application supplier backed by the parent ApplicationComponent feeds the AchievementApi factory,
 * whose provider feeds the GuidePresenter factory, whose provider feeds the fragment's members
 * injector. A caller sets both the ActivityModule and the ApplicationComponent on the builder,
 * calls build(), then uses inject for each fragment.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.achievement.fragment.GuideFragmentInjector;
import com.jalvito.achievement.presenter.GuidePresenter;
import com.jalvito.achievement.presenter.GuidePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideComponentImpl implements GuideComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<GuidePresenter> presenter;

    private MembersInjector<GuideFragment> fragmentMembersInjector;

    private GuideComponentImpl(GuideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GuideComponentBuilder builder() {
        return new GuideComponentBuilder();
    }

    private void initialize(final GuideComponentBuilder builder) {
        // Built from the module that build() has verified is set.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Captures the builder's ApplicationComponent at this point and calls application() on
        // every get rather than once.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // If the parent returns null, this throws NullPointerException with this
                        // message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // These assignments depend on those above them, so keep their order; the repository
        // factory is handed a no-op members injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The presenter factory also gets a no-op injector; the repository provider is its only
        // other argument.
        this.presenter =
                GuidePresenterFactory.create(MembersInjectors.noOp(), achievementRepository);
        this.fragmentMembersInjector =
                GuideFragmentInjector.create(presenter);
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(GuideFragment fragment) {
        // Fills the fragment's injected members from the presenter provider; the Activity provider
        // plays no part here.
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class GuideComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private GuideComponentBuilder() {
        }

        public GuideComponent build() {
            // Checks run ActivityModule first, then ApplicationComponent, so a builder missing
            // both reports the module.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new GuideComponentImpl(this);
        }

        public GuideComponentBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public GuideComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            // NullPointerException on null; a repeat call overwrites the stored component.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
