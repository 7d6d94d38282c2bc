/*
 * Gives ManagerTargetDataActivity a ManagerTargetPresenter and exposes the Activity from the
 * builder's activity module. At construction the repository provider goes into
 * ManagerTargetPresenterFactory, and that provider goes into the activity's members injector. Only
 * the injector and the Activity provider are kept as fields. A caller gets a Builder via
 * builder(), lets the base builder call create(), then calls inject(activity).
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.ManagerTargetDataActivity;
import com.jalvito.achievement.activity.ManagerTargetDataActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.ManagerTargetPresenter;
import com.jalvito.achievement.presenter.ManagerTargetPresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * ManagerTargetComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ManagerTargetComponentImpl implements ManagerTargetComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<ManagerTargetDataActivity> managerTargetDataActivityInjector;

    private ManagerTargetComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // Captures the builder's activity module now; the provider does not read the builder again
        // later.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // The noOp injector leaves the presenter's own fields untouched, so the repository is its
        // only input from this component.
        Provider<ManagerTargetPresenter> managerTargetPresenter = ManagerTargetPresenterFactory.create(MembersInjectors.<ManagerTargetPresenter>noOp(), repository);
        managerTargetDataActivityInjector = ManagerTargetDataActivity_MembersInjector.create(managerTargetPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Goes to the provider on every call rather than keeping an Activity here.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerTargetDataActivity target) {
        // Fills the activity's injected fields using the injector built from the presenter
        // provider.
        managerTargetDataActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ManagerTargetComponent> {
        private Builder() {
        }

        @Override
        protected ManagerTargetComponent create() {
            return new ManagerTargetComponentImpl(this);
        }
    }
}
