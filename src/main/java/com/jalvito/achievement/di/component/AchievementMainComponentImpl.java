/*
 * Wires the achievement main screens. The constructor takes one repository provider from the
 * builder and builds a presenter factory on it for each of four presenters. Each presenter is then
 * wrapped in the members injector of the fragment that holds it. Each inject method hands its
 * fragment to the matching injector, and StoreAchievementFragment and GuideAchiveFragment go
 * through no-op injectors. Instances come only from Builder.build, which first checks that both
 * the ActivityModule and the ApplicationComponent are set.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.achievement.fragment.AchievementFragmentInjector;
import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.achievement.fragment.GuideFragment;
import com.jalvito.achievement.fragment.GuideFragmentInjector;
import com.jalvito.achievement.fragment.ManagerAchievementFragment;
import com.jalvito.achievement.fragment.ManagerAchievementFragmentInjector;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment;
import com.jalvito.achievement.fragment.StoreAchieveChildFragment_MembersInjector;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.achievement.presenter.AchievementPresenter;
import com.jalvito.achievement.presenter.DataModelPresenterFactory;
import com.jalvito.achievement.presenter.GuidePresenter;
import com.jalvito.achievement.presenter.GuidePresenterFactory;
import com.jalvito.achievement.presenter.ManagerMainPresenter;
import com.jalvito.achievement.presenter.ManagerMainPresenterFactory;
import com.jalvito.achievement.presenter.NewAchievePresenter;
import com.jalvito.achievement.presenter.NewAchievePresenterFactory;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * AchievementMainComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class AchievementMainComponentImpl implements AchievementMainComponent {
    private final Provider<Activity> activityProvider;
    private final MembersInjector<AchievementFragment> achievementFragmentInjector;
    private final MembersInjector<StoreAchieveChildFragment> storeAchieveChildFragmentInjector;
    private final MembersInjector<GuideFragment> guideFragmentInjector;
    private final MembersInjector<ManagerAchievementFragment> managerAchievementFragmentInjector;

    private AchievementMainComponentImpl(Builder builder) {
        // One provider is shared by all four presenter factories.
        Provider<AchievementApi> repository = builder.repository();
        // Backs activity(), which asks the module-based provider on each call.
        activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
        // The AchievementPresenter comes from DataModelPresenterFactory. The no-op injector means
        // the presenter gets no members of its own after construction.
        Provider<AchievementPresenter> achievementPresenter = DataModelPresenterFactory.create(MembersInjectors.<AchievementPresenter>noOp(), repository);
        Provider<NewAchievePresenter> newAchievePresenter = NewAchievePresenterFactory.create(MembersInjectors.<NewAchievePresenter>noOp(), repository);
        Provider<GuidePresenter> guidePresenter = GuidePresenterFactory.create(MembersInjectors.<GuidePresenter>noOp(), repository);
        Provider<ManagerMainPresenter> managerMainPresenter = ManagerMainPresenterFactory.create(MembersInjectors.<ManagerMainPresenter>noOp(), repository);
        // Each fragment injector is given the provider of exactly one presenter, so a fragment
        // receives only the presenter its injector names.
        achievementFragmentInjector = AchievementFragmentInjector.create(achievementPresenter);
        storeAchieveChildFragmentInjector = StoreAchieveChildFragment_MembersInjector.create(newAchievePresenter);
        guideFragmentInjector = GuideFragmentInjector.create(guidePresenter);
        managerAchievementFragmentInjector = ManagerAchievementFragmentInjector.create(managerMainPresenter);
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(AchievementFragment target) {
        // Fills the fragment's injected presenter from achievementPresenter. It must run before
        // the fragment uses that presenter.
        achievementFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(StoreAchieveChildFragment target) {
        storeAchieveChildFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(GuideFragment target) {
        guideFragmentInjector.injectMembers(target);
    }

    @Override
    public void inject(ManagerAchievementFragment target) {
        managerAchievementFragmentInjector.injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(StoreAchievementFragment target) {
        MembersInjectors.<StoreAchievementFragment>noOp().injectMembers(target);
    }

    /** The fragment has no injected members. */
    @Override
    public void inject(GuideAchiveFragment target) {
        MembersInjectors.<GuideAchiveFragment>noOp().injectMembers(target);
    }

    /**
     * build calls create only after both required parts have passed the checks, so the constructor
     * can read them without null checks.
     */
    public static final class Builder extends AchievementComponentBuilder<AchievementMainComponent> {
        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        @Override
        protected AchievementMainComponent create() {
            return new AchievementMainComponentImpl(this);
        }
    }
}
