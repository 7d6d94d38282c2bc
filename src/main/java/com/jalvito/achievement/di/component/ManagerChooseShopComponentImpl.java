/*
 * Wires a ManagerChooseShopActivity and exposes the hosting Activity. The ActivityModule supplies
 * activity(); separately, an Application supplier backed by the parent ApplicationComponent feeds
 * the AchievementApi factory, its provider feeds DataBackedPresenterFactory, typed here as
 * providing a ManagerChooseShopPresenter, and that provider feeds the activity's members injector.
 * Callers set both builder values, call build(), and then inject each activity.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.activity.ManagerChooseShopActivity;
import com.jalvito.achievement.activity.ManagerChooseShopActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.DataBackedPresenterFactory;
import com.jalvito.achievement.presenter.ManagerChooseShopPresenter;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerChooseShopComponentImpl implements ManagerChooseShopComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerChooseShopPresenter> presenter;

    private MembersInjector<ManagerChooseShopActivity> activityMembersInjector;

    private ManagerChooseShopComponentImpl(ManagerChooseShopComponentBuilder builder) {
        assert builder != null;
        // Reached only via build(), which checks both builder values first.
        initialize(builder);
    }

    public static ManagerChooseShopComponentBuilder builder() {
        return new ManagerChooseShopComponentBuilder();
    }

    private void initialize(final ManagerChooseShopComponentBuilder builder) {
        // Uses the builder's module, non-null by the time build() allows construction.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Retains the ApplicationComponent from the builder at construction time and calls its
        // application() method on each get.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // Throws NullPointerException with this message when the parent component
                        // returns null.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The assignments from here down must keep their order, since every create call takes a
        // provider assigned above it; reordering would hand a factory null.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The provider is declared for ManagerChooseShopPresenter but comes from
        // DataBackedPresenterFactory; the repository provider is its only dependency, with a no-op
        // members injector.
        this.presenter =
                DataBackedPresenterFactory.create(MembersInjectors.noOp(), achievementRepository);
        this.activityMembersInjector =
                ManagerChooseShopActivity_MembersInjector.create(presenter);
    }

    @Override
    public Activity activity() {
        // Each call asks the module's factory for the Activity.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerChooseShopActivity activity) {
        // Fills the activity's injected members using the presenter provider chain.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class ManagerChooseShopComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ManagerChooseShopComponentBuilder() {
        }

        public ManagerChooseShopComponent build() {
            // A builder missing both values reports ActivityModule, because that check runs first.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerChooseShopComponentImpl(this);
        }

        public ManagerChooseShopComponentBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerChooseShopComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
