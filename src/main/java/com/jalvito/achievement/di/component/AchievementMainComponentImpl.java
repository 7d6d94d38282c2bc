package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.achievement.fragment.AchievementFragmentInjector;
import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.achievement.fragment.GuideFragmentInjector;
import com.jalvito.achievement.fragment.ManagerAchievementFragment;
import com.jalvito.achievement.fragment.ManagerAchievementFragmentInjector;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment_MembersInjector;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.achievement.presenter.AchievementPresenter;
import com.jalvito.achievement.presenter.DataModelPresenterFactory;
import com.jalvito.achievement.presenter.GuidePresenter;
import com.jalvito.achievement.presenter.GuidePresenterFactory;
import com.jalvito.achievement.presenter.ManagerMainPresenter;
import com.jalvito.achievement.presenter.ManagerMainPresenterFactory;
import com.jalvito.achievement.presenter.NewAchievePresenter;
import com.jalvito.achievement.presenter.NewAchievePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * AchievementMainComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class AchievementMainComponentImpl implements AchievementMainComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<AchievementFragment> achievementFragmentInjector;
    private final MembersInjector<StoreAchieveChildFragment> storeAchieveChildFragmentInjector;
    private final MembersInjector<GuideFragment> guideFragmentInjector;
    private final MembersInjector<ManagerAchievementFragment> managerAchievementFragmentInjector;

    private AchievementMainComponentImpl(Builder builder) {
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Application> application = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AchievementApi> repository = AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), application);
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        Provider<AchievementPresenter> achievementPresenter = DataModelPresenterFactory.create(MembersInjectors.<AchievementPresenter>noOp(), repository);
        Provider<NewAchievePresenter> newAchievePresenter = NewAchievePresenterFactory.create(MembersInjectors.<NewAchievePresenter>noOp(), repository);
        Provider<GuidePresenter> guidePresenter = GuidePresenterFactory.create(MembersInjectors.<GuidePresenter>noOp(), repository);
        Provider<ManagerMainPresenter> managerMainPresenter = ManagerMainPresenterFactory.create(MembersInjectors.<ManagerMainPresenter>noOp(), repository);
        achievementFragmentInjector = AchievementFragmentInjector.create(achievementPresenter);
        storeAchieveChildFragmentInjector = StoreAchieveChildFragment_MembersInjector.create(newAchievePresenter);
        guideFragmentInjector = GuideFragmentInjector.create(guidePresenter);
        managerAchievementFragmentInjector = ManagerAchievementFragmentInjector.create(managerMainPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(AchievementFragment target) {
        achievementFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(StoreAchieveChildFragment target) {
        storeAchieveChildFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(GuideFragment target) {
        guideFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(ManagerAchievementFragment target) {
        managerAchievementFragmentInjector.injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(StoreAchievementFragment target) {
        MembersInjectors.<StoreAchievementFragment>noOp().injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(GuideAchiveFragment target) {
        MembersInjectors.<GuideAchiveFragment>noOp().injectMembers(target);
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

        public AchievementMainComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new AchievementMainComponentImpl(this);
        }
    }
}
