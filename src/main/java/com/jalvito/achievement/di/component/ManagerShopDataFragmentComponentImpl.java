/*
 * Serves two targets with different presenters, both built on the one repository provider from the
 * builder. ManagerShopDataFragment gets a ManagerSalesDataPresenter, while ManagerShopDataActivity
 * gets a ManagerTopAgentPresenter. The constructor builds both presenter providers before their
 * injectors, because each injector is created from a ready provider. Java picks the inject
 * overload from the argument's static type, so a fragment and an activity take separate paths.
 * activity() returns what the builder's activity module supplies.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.ManagerShopDataActivity;
import com.jalvito.achievement.activity.ManagerShopDataActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.ManagerShopDataFragment;
import com.jalvito.achievement.fragment.ManagerShopDataFragment_MembersInjector;
import com.jalvito.achievement.presenter.ManagerSalesDataPresenter;
import com.jalvito.achievement.presenter.ManagerSalesDataPresenterFactory;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * ManagerShopDataFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ManagerShopDataFragmentComponentImpl implements ManagerShopDataFragmentComponent {
    private final Provider<Activity> activityProvider;
    /**
     * This injector is built from the sales-data presenter provider, not the top-agent one.
     */
    private final MembersInjector<ManagerShopDataFragment> managerShopDataFragmentInjector;
    /**
     * This injector is built from the top-agent presenter provider.
     */
    private final MembersInjector<ManagerShopDataActivity> managerShopDataActivityInjector;

    private ManagerShopDataFragmentComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // Both presenter providers here share the same repository provider object.
        Provider<ManagerSalesDataPresenter> managerSalesDataPresenter = ManagerSalesDataPresenterFactory.create(MembersInjectors.<ManagerSalesDataPresenter>noOp(), repository);
        Provider<ManagerTopAgentPresenter> managerTopAgentPresenter = ManagerTopAgentPresenterFactory.create(MembersInjectors.<ManagerTopAgentPresenter>noOp(), repository);
        managerShopDataFragmentInjector = ManagerShopDataFragment_MembersInjector.create(managerSalesDataPresenter);
        managerShopDataActivityInjector = ManagerShopDataActivity_MembersInjector.create(managerTopAgentPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Each call returns whatever the module-backed provider yields; nothing is cached here.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerShopDataFragment target) {
        // Resolved by argument type: the fragment receives a ManagerSalesDataPresenter through its
        // injector.
        managerShopDataFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(ManagerShopDataActivity target) {
        // Resolved by argument type: the activity receives a ManagerTopAgentPresenter through its
        // injector.
        managerShopDataActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ManagerShopDataFragmentComponent> {
        private Builder() {
        }

        @Override
        protected ManagerShopDataFragmentComponent create() {
            return new ManagerShopDataFragmentComponentImpl(this);
        }
    }
}
