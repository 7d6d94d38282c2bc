/*
 * Wires both StaffsAchiveActivity and StaffsAchiveFragment to one presenter provider built on the
 * builder's repository, and exposes the host activity through activity(). The constructor builds
 * every provider and injector once, so each later call only reads the final fields. Instances come
 * only through builder().
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.activity.StaffsAchiveActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.StaffsAchiveFragment;
import com.jalvito.achievement.fragment.StaffsAchiveFragment_MembersInjector;
import com.jalvito.achievement.presenter.StaffsAchivePresenter;
import com.jalvito.achievement.presenter.StaffsAchivePresenter_Factory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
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
        Provider<AchievementApi> repository = builder.repository();
        // activity() reads through this provider, which draws on the builder's activityModule
        // field rather than on the application component.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        Provider<StaffsAchivePresenter> staffsAchivePresenter = StaffsAchivePresenter_Factory.create(MembersInjectors.<StaffsAchivePresenter>noOp(), repository);
        staffsAchiveActivityInjector = StaffsAchiveActivity_MembersInjector.create(staffsAchivePresenter);
        // The fragment injector reuses the presenter provider made for the activity injector, so
        // both targets take their presenter from the same provider.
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
        // Fragment targets go to their own injector. Java picks between the activity and fragment
        // overloads by the argument's static type.
        staffsAchiveFragmentInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<StaffsAchiveComponent> {
        private Builder() {
        }

        @Override
        protected StaffsAchiveComponent create() {
            return new StaffsAchiveComponentImpl(this);
        }
    }
}
