/*
 * Serves two targets from one repository provider. ManagerShopSaleDataFragment gets a
 * ManagerShopSaleDataPresenter, while ManagerShopSaleDataActivity gets a ManagerTopAgentPresenter.
 * The constructor reads the repository provider and activity module from the builder and builds
 * both presenter providers. It then builds one members injector for each target and keeps the two
 * injectors with an Activity provider. Callers pick the target through the inject overload
 * matching the argument's static type; activity() goes to the activity module's provider.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment_MembersInjector;
import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenter;
import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenterFactory;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * ManagerShopSaleDataFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ManagerShopSaleDataFragmentComponentImpl implements ManagerShopSaleDataFragmentComponent {
    private final Provider<Activity> activityProvider;
    /**
     * Built from the shop-sale-data presenter provider; used only by
     * inject(ManagerShopSaleDataFragment).
     */
    private final MembersInjector<ManagerShopSaleDataFragment> managerShopSaleDataFragmentInjector;
    /**
     * Built from the top-agent presenter provider; used only by
     * inject(ManagerShopSaleDataActivity).
     */
    private final MembersInjector<ManagerShopSaleDataActivity> managerShopSaleDataActivityInjector;

    private ManagerShopSaleDataFragmentComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        Provider<ManagerShopSaleDataPresenter> managerShopSaleDataPresenter = ManagerShopSaleDataPresenterFactory.create(MembersInjectors.<ManagerShopSaleDataPresenter>noOp(), repository);
        // ManagerTopAgentPresenterFactory is also used in ManagerShopDataFragmentComponentImpl.
        // Here it gets its own create call with this component's repository, not a provider taken
        // from that class.
        Provider<ManagerTopAgentPresenter> managerTopAgentPresenter = ManagerTopAgentPresenterFactory.create(MembersInjectors.<ManagerTopAgentPresenter>noOp(), repository);
        managerShopSaleDataFragmentInjector = ManagerShopSaleDataFragment_MembersInjector.create(managerShopSaleDataPresenter);
        managerShopSaleDataActivityInjector = ManagerShopSaleDataActivity_MembersInjector.create(managerTopAgentPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Asks the activity provider on each call; this class holds no Activity reference.
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerShopSaleDataFragment target) {
        // The fragment overload uses the shop-sale-data injector.
        managerShopSaleDataFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(ManagerShopSaleDataActivity target) {
        // The activity overload uses the top-agent injector.
        managerShopSaleDataActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<ManagerShopSaleDataFragmentComponent> {
        private Builder() {
        }

        @Override
        protected ManagerShopSaleDataFragmentComponent create() {
            return new ManagerShopSaleDataFragmentComponentImpl(this);
        }
    }
}
