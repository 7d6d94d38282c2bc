package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity;
import com.jalvito.achievement.activity.ManagerShopSaleDataActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment;
import com.jalvito.achievement.fragment.ManagerShopSaleDataFragment_MembersInjector;
import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenter;
import com.jalvito.achievement.presenter.ManagerShopSaleDataPresenterFactory;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenter;
import com.jalvito.achievement.presenter.ManagerTopAgentPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ManagerShopSaleDataFragmentComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class ManagerShopSaleDataFragmentComponentImpl implements ManagerShopSaleDataFragmentComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<ManagerShopSaleDataFragment> managerShopSaleDataFragmentInjector;
    private final MembersInjector<ManagerShopSaleDataActivity> managerShopSaleDataActivityInjector;

    private ManagerShopSaleDataFragmentComponentImpl(Builder builder) {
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
        Provider<ManagerShopSaleDataPresenter> managerShopSaleDataPresenter = ManagerShopSaleDataPresenterFactory.create(MembersInjectors.<ManagerShopSaleDataPresenter>noOp(), repository);
        Provider<ManagerTopAgentPresenter> managerTopAgentPresenter = ManagerTopAgentPresenterFactory.create(MembersInjectors.<ManagerTopAgentPresenter>noOp(), repository);
        managerShopSaleDataFragmentInjector = ManagerShopSaleDataFragment_MembersInjector.create(managerShopSaleDataPresenter);
        managerShopSaleDataActivityInjector = ManagerShopSaleDataActivity_MembersInjector.create(managerTopAgentPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(ManagerShopSaleDataFragment target) {
        managerShopSaleDataFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(ManagerShopSaleDataActivity target) {
        managerShopSaleDataActivityInjector.injectMembers(target);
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

        public ManagerShopSaleDataFragmentComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ManagerShopSaleDataFragmentComponentImpl(this);
        }
    }
}
