/*
 * Gives DevotionActivity a DevotionPresenter that depends on two things: the achievement
 * repository, and a ChallengeApi built from the Application. The constructor reads the Application
 * provider, the repository provider and the activity module from the builder. It chains them into
 * the presenter provider and the activity's members injector, and keeps an Activity provider for
 * activity(). Use builder(), let the base builder call create(), then call inject(activity).
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.activity.DevotionActivity;
import com.jalvito.achievement.activity.DevotionActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.DevotionPresenter;
import com.jalvito.achievement.presenter.DevotionPresenterFactory;
import com.jalvito.commondatalib.api2.ChallengeApi;
import com.jalvito.commondatalib.api2.ChallengeApiFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * DevotionComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class DevotionComponentImpl implements DevotionComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<DevotionActivity> devotionActivityInjector;

    private DevotionComponentImpl(Builder builder) {
        // The Application provider feeds only ChallengeApiFactory; no other binding in this
        // component uses it.
        Provider<Application> application = builder.application();
        Provider<AchievementApi> repository = builder.repository();
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // The ChallengeApi provider is created inline and never stored. It exists only inside the
        // presenter provider chain, next to the repository.
        Provider<DevotionPresenter> devotionPresenter = DevotionPresenterFactory.create(MembersInjectors.<DevotionPresenter>noOp(), repository, ChallengeApiFactory.create(MembersInjectors.<ChallengeApi>noOp(), application));
        devotionActivityInjector = DevotionActivity_MembersInjector.create(devotionPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // The call is handed to the provider that wraps the builder's activity module.
        return activityProvider.get();
    }

    @Override
    public void inject(DevotionActivity target) {
        devotionActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<DevotionComponent> {
        private Builder() {
        }

        @Override
        protected DevotionComponent create() {
            return new DevotionComponentImpl(this);
        }
    }
}
