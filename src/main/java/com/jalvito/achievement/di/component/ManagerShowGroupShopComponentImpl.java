/*
 * Gives ManagerShowGroupShopActivity a ManagerGroupShopPresenter2 and exposes the Activity that
 * the builder's activity module provides. The constructor reads the repository provider from the
 * builder and passes it to ManagerGroupShopPresenterFactory2. It then builds the activity's
 * members injector from the resulting provider. The order of use is builder(), then create()
 * through the base builder, then inject(activity); activity() may be called on the finished
 * component.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.ManagerShowGroupShopActivity;
import com.jalvito.achievement.activity.ManagerShowGroupShopActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenter2;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenterFactory2;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * ManagerShowGroupShopComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ManagerShowGroupShopComponentImpl implements ManagerShowGroupShopComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<ManagerShowGroupShopActivity> managerShowGroupShopActivityInjector;

    private ManagerShowGroupShopComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The activity module is captured from the builder at this point, so later changes to the
        // builder's field do not affect this component.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // The presenter and factory types both carry the suffix 2. They are wired the same way as
        // the other presenters, with a noOp injector and the repository.
        Provider<ManagerGroupShopPresenter2> managerGroupShopPresenter2 = ManagerGroupShopPresenterFactory2.create(MembersInjectors.<ManagerGroupShopPresenter2>noOp(), repository);
        managerShowGroupShopActivityInjector = ManagerShowGroupShopActivity_MembersInjector.create(managerGroupShopPresenter2);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Delegates to the provider built in the constructor; nothing is cached here.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerShowGroupShopActivity target) {
        // Uses the single injector kept as a field; the component stores no other per-target data.
        managerShowGroupShopActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ManagerShowGroupShopComponent> {
        private Builder() {
        }

        @Override
        protected ManagerShowGroupShopComponent create() {
            return new ManagerShowGroupShopComponentImpl(this);
        }
    }
}
