package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.activity.DevotionActivity;
import com.jalvito.achievement.activity.DevotionActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.DevotionPresenter;
import com.jalvito.achievement.presenter.DevotionPresenterFactory;
import com.jalvito.commondatalib.api2.ChallengeApi;
import com.jalvito.commondatalib.api2.ChallengeApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * DevotionComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class DevotionComponentImpl implements DevotionComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<DevotionActivity> devotionActivityInjector;

    private DevotionComponentImpl(Builder builder) {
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
        Provider<DevotionPresenter> devotionPresenter = DevotionPresenterFactory.create(MembersInjectors.<DevotionPresenter>noOp(), repository, ChallengeApiFactory.create(MembersInjectors.<ChallengeApi>noOp(), application));
        devotionActivityInjector = DevotionActivity_MembersInjector.create(devotionPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(DevotionActivity target) {
        devotionActivityInjector.injectMembers(target);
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

        public DevotionComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DevotionComponentImpl(this);
        }
    }
}
