/*
 * Wires a ManagerBigListDataFragment: the Application, read on demand from the parent
 * ApplicationComponent, feeds the AchievementApi factory, whose provider feeds the
 * ManagerBigListPresenter factory, whose provider feeds the fragment's members injector. Only an
 * ApplicationComponent is required by build(). Fragments are then passed to inject, which reuses
 * the providers wired once in initialize.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.ManagerBigListDataFragment;
import com.jalvito.achievement.fragment.ManagerBigListDataFragment_MembersInjector;
import com.jalvito.achievement.presenter.ManagerBigListPresenter;
import com.jalvito.achievement.presenter.ManagerBigListPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerBigListComponentImpl implements ManagerBigListComponent {
    private Provider<Application> application;

    private Provider<AchievementApi> achievementRepository;

    private Provider<ManagerBigListPresenter> presenter;

    private MembersInjector<ManagerBigListDataFragment> fragmentMembersInjector;

    private ManagerBigListComponentImpl(ManagerBigListComponentBuilder builder) {
        // Called only from build(), which has confirmed the ApplicationComponent is present; the
        // assert itself is inert unless assertions are on.
        assert builder != null;
        initialize(builder);
    }

    public static ManagerBigListComponentBuilder builder() {
        return new ManagerBigListComponentBuilder();
    }

    private void initialize(final ManagerBigListComponentBuilder builder) {
        // The anonymous factory keeps the ApplicationComponent the builder held at this moment and
        // queries application() on each get.
        this.application =
                new Factory<Application>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Application get() {
                        return provideApplication();
                    }

                    public Application provideApplication() {
                        // A null Application stops here as a NullPointerException carrying this
                        // message.
                        return Preconditions.checkNotNull(
                                applicationComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Keep this sequence: each create call receives fields assigned just above it, and a field
        // used before assignment would still be null. The repository factory gets a no-op members
        // injector.
        this.achievementRepository =
                AchievementApiFactory.create(MembersInjectors.noOp(), application);
        // Only the repository provider reaches the presenter factory, alongside a members injector
        // that does nothing.
        this.presenter =
                ManagerBigListPresenterFactory.create(MembersInjectors.noOp(), achievementRepository);
        this.fragmentMembersInjector =
                ManagerBigListDataFragment_MembersInjector.create(presenter);
    }

    @Override
    public void inject(ManagerBigListDataFragment fragment) {
        // Fills the fragment's injected members using the presenter provider chain built in
        // initialize.
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class ManagerBigListComponentBuilder {
        private ApplicationComponent applicationComponent;

        private ManagerBigListComponentBuilder() {
        }

        public ManagerBigListComponent build() {
            // Without this check initialize would capture null, and the failure would surface only
            // when the first Application is requested.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerBigListComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. The
         *             argument is only checked for null.
         */
        @Deprecated
        public ManagerBigListComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ManagerBigListComponentBuilder applicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
