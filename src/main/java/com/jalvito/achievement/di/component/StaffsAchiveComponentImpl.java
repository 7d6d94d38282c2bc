package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.activity.StaffsAchiveActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.StaffsAchiveFragment;
import com.jalvito.achievement.fragment.StaffsAchiveFragment_MembersInjector;
import com.jalvito.achievement.presenter.StaffsAchivePresenter;
import com.jalvito.achievement.presenter.StaffsAchivePresenter_Factory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * StaffsAchiveComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class StaffsAchiveComponentImpl implements StaffsAchiveComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<StaffsAchiveActivity> staffsAchiveActivityInjector;
    private final MembersInjector<StaffsAchiveFragment> staffsAchiveFragmentInjector;

    private StaffsAchiveComponentImpl(Builder builder) {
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
        Provider<StaffsAchivePresenter> staffsAchivePresenter = StaffsAchivePresenter_Factory.create(MembersInjectors.<StaffsAchivePresenter>noOp(), repository);
        staffsAchiveActivityInjector = StaffsAchiveActivity_MembersInjector.create(staffsAchivePresenter);
        staffsAchiveFragmentInjector = StaffsAchiveFragment_MembersInjector.create(staffsAchivePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(StaffsAchiveActivity target) {
        staffsAchiveActivityInjector.injectMembers(target);
    }

    @Override
    public void inject(StaffsAchiveFragment target) {
        staffsAchiveFragmentInjector.injectMembers(target);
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

        public StaffsAchiveComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new StaffsAchiveComponentImpl(this);
        }
    }
}
