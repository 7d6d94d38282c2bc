/*
 * Gives OnlineAchiveActivity an OnlineAchievePresenter and exposes the Activity from the builder's
 * activity module. The constructor reads the repository provider from the builder, passes it to
 * OnlineAchievePresenter_Factory with a noOp members injector, and builds the activity's members
 * injector from that presenter provider. The injector and the Activity provider are kept as final
 * fields. A caller uses builder(), lets the base builder call create(), then calls
 * inject(activity).
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.OnlineAchiveActivity;
import com.jalvito.achievement.activity.OnlineAchiveActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.OnlineAchievePresenter;
import com.jalvito.achievement.presenter.OnlineAchievePresenter_Factory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * OnlineAchiveComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class OnlineAchiveComponentImpl implements OnlineAchiveComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<OnlineAchiveActivity> onlineAchiveActivityInjector;

    private OnlineAchiveComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The activity module is read once, here; changing the builder afterwards does not alter
        // this provider.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Called the same way as the other presenter factories: a noOp injector plus the
        // repository provider.
        Provider<OnlineAchievePresenter> onlineAchievePresenter = OnlineAchievePresenter_Factory.create(MembersInjectors.<OnlineAchievePresenter>noOp(), repository);
        onlineAchiveActivityInjector = OnlineAchiveActivity_MembersInjector.create(onlineAchievePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Each call goes back to the provider; no Activity is held in this class.
        return activityProvider.get();
    }

    @Override
    public void inject(OnlineAchiveActivity target) {
        // Fills the activity's fields through the injector fixed at construction.
        onlineAchiveActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<OnlineAchiveComponent> {
        private Builder() {
        }

        @Override
        protected OnlineAchiveComponent create() {
            return new OnlineAchiveComponentImpl(this);
        }
    }
}
