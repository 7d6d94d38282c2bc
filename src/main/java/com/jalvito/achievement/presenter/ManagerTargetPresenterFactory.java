/*
 * Supplies ManagerTargetPresenter instances: every get() call reaches newInstance, which
 * constructs a fresh presenter from the provider's AchievementApi and then member-injects it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerTargetPresenterFactory implements Factory {

    private final MembersInjector<ManagerTargetPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerTargetPresenterFactory(
            MembersInjector<ManagerTargetPresenter> membersInjector, Provider<AchievementApi> provider) {
        // Effective only when assertions are enabled; otherwise a null argument passes here and
        // fails later in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerTargetPresenter newInstance() {
        // Construction runs first and member injection second, so member-injected fields are unset
        // during the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerTargetPresenter(provider.get()));
    }

    public static Factory<ManagerTargetPresenter> create(
            MembersInjector<ManagerTargetPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerTargetPresenterFactory(membersInjector, provider);
    }


}
