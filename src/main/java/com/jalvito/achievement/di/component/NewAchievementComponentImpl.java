package com.jalvito.achievement.di.component;

import android.app.Application;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment_MembersInjector;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.achievement.presenter.NewAchievePresenter;
import com.jalvito.achievement.presenter.NewAchievePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * NewAchievementComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class NewAchievementComponentImpl implements NewAchievementComponent {
    private final MembersInjector<StoreAchieveChildFragment> storeAchieveChildFragmentInjector;

    private NewAchievementComponentImpl(Builder builder) {
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Application> application = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AchievementApi> repository = AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application);
        Provider<NewAchievePresenter> newAchievePresenter = NewAchievePresenterFactory.create(MembersInjectors.<NewAchievePresenter>noOp(), repository);
        storeAchieveChildFragmentInjector = StoreAchieveChildFragment_MembersInjector.create(newAchievePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StoreAchieveChildFragment target) {
        storeAchieveChildFragmentInjector.injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(StoreAchievementFragment target) {
        MembersInjectors.<StoreAchievementFragment>noOp().injectMembers(target);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public NewAchievementComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new NewAchievementComponentImpl(this);
        }
    }
}
