/*
 * Wires TodayOfficeActivity and exposes the host activity through activity(). Here the presenter
 * is built from the application provider, not from the repository. Its factory takes a no-op
 * members injector, so the presenter gets no field injection. All providers and the injector are
 * built once in the constructor, and instances come only through builder().
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.activity.TodayOfficeActivity;
import com.jalvito.achievement.activity.TodayOfficeActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.TodayOfficePresenter;
import com.jalvito.achievement.presenter.TodayOfficePresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * TodayOfficeComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class TodayOfficeComponentImpl implements TodayOfficeComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<TodayOfficeActivity> todayOfficeActivityInjector;

    private TodayOfficeComponentImpl(Builder builder) {
        Provider<Application> application = builder.application();
        Provider<AchievementApi> repository = builder.repository();
        // activity() draws on this provider, which comes from the builder's activityModule rather
        // than from the application component.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        Provider<TodayOfficePresenter> todayOfficePresenter = TodayOfficePresenterFactory.create(MembersInjectors.<TodayOfficePresenter>noOp(), application);
        todayOfficeActivityInjector = TodayOfficeActivity_MembersInjector.create(todayOfficePresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Asks the provider on each call; the component keeps no activity of its own.
        return activityProvider.get();
    }

    @Override
    public void inject(TodayOfficeActivity target) {
        // Sets the activity's injected presenter from the provider chain made in the constructor.
        todayOfficeActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<TodayOfficeComponent> {
        private Builder() {
        }

        @Override
        protected TodayOfficeComponent create() {
            return new TodayOfficeComponentImpl(this);
        }
    }
}
