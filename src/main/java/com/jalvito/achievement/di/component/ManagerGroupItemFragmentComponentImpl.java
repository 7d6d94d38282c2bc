/*
 * Wires two targets from one graph, ManagerGroupItemActivity and ManagerGroupItemFragment, and
 * exposes the hosting Activity from an ActivityModule. An Application supplier backed by the
 * parent ApplicationComponent feeds one AchievementApi provider, which both presenter factories
 * share: ManagerGroupShopPresenter goes to the activity's members injector and
 * ManagerGroupCompetitionPresenter to the fragment's. Callers set both builder values, call
 * build(), then call the inject overload matching each object.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.presenter.ManagerGroupCompetitionPresenter;
import com.jalvito.achievement.presenter.ManagerGroupCompetitionPresenterFactory;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenter;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenterFactory;
import com.jalvito.achievement.activity.ManagerGroupItemActivity;
import com.jalvito.achievement.activity.ManagerGroupItemActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.ManagerGroupItemFragment;
import com.jalvito.achievement.fragment.ManagerGroupItemFragment_MembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerGroupItemFragmentComponentImpl
        implements ManagerGroupItemFragmentComponent {
    private Provider<Activity> activityProvider;

    private Provider<Application> applicationProvider;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerGroupShopPresenter> activityPresenter;

    private MembersInjector<ManagerGroupItemActivity> activityMembersInjector;

    private Provider<ManagerGroupCompetitionPresenter> fragmentPresenter;

    private MembersInjector<ManagerGroupItemFragment> fragmentMembersInjector;

    /**
     * Only build() calls this, after both builder values have passed their null checks.
     */
    private ManagerGroupItemFragmentComponentImpl(
            ManagerGroupItemFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ManagerGroupItemFragmentComponentBuilder builder() {
        return new ManagerGroupItemFragmentComponentBuilder();
    }

    private void initialize(final ManagerGroupItemFragmentComponentBuilder builder) {
        // Created from the module that build() requires to be set.
        this.activityProvider =
                ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Holds the ApplicationComponent present on the builder now and requests the Application
        // from it on every get.
        this.applicationProvider =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // A null Application is rejected here with a NullPointerException carrying
                        // this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The single repository provider assigned here is passed to both presenter factories
        // below, so this line must precede them; each later line likewise needs the fields set
        // above it.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Presenter for the activity side, built with a no-op members injector and the shared
        // repository provider.
        this.activityPresenter =
                ManagerGroupShopPresenterFactory.create(
                        MembersInjectors.noOp(), achievementRepository);
        this.activityMembersInjector =
                ManagerGroupItemActivity_MembersInjector.create(activityPresenter);
        // Presenter for the fragment side, built from the same repository provider as the activity
        // presenter.
        this.fragmentPresenter =
                ManagerGroupCompetitionPresenterFactory.create(
                        MembersInjectors.noOp(), achievementRepository);
        this.fragmentMembersInjector =
                ManagerGroupItemFragment_MembersInjector.create(fragmentPresenter);
    }

    @Override
    public Activity activity() {
        // Every call delegates to the module-backed factory.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerGroupItemActivity activity) {
        // Fills the activity's injected members using activityPresenter, which yields
        // ManagerGroupShopPresenter.
        activityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ManagerGroupItemFragment fragment) {
        // Fills the fragment's injected members using fragmentPresenter; the two inject overloads
        // share only the repository and Application providers.
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class ManagerGroupItemFragmentComponentBuilder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private ManagerGroupItemFragmentComponentBuilder() {
        }

        public ManagerGroupItemFragmentComponent build() {
            // Absent values are reported one at a time, ActivityModule first.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerGroupItemFragmentComponentImpl(this);
        }

        public ManagerGroupItemFragmentComponentBuilder activityModule(
                ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerGroupItemFragmentComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            // Null throws NullPointerException straight away; a later call replaces the stored
            // component.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
