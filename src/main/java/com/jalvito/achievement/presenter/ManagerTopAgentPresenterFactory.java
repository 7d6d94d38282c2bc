/*
 * Supplies ManagerTopAgentPresenter instances: get() calls newInstance, which builds a new
 * presenter with the provider's AchievementApi on each call and then applies member injection.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerTopAgentPresenterFactory implements Factory {

    private final MembersInjector<ManagerTopAgentPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerTopAgentPresenterFactory(
            MembersInjector<ManagerTopAgentPresenter> membersInjector, Provider<AchievementApi> provider) {
        // Checked only when assertions are enabled; with them off, a null provider or injector is
        // kept until newInstance uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerTopAgentPresenter newInstance() {
        // Member injection happens after construction, so member-injected fields are unset in the
        // constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerTopAgentPresenter(provider.get()));
    }

    public static Factory<ManagerTopAgentPresenter> create(
            MembersInjector<ManagerTopAgentPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerTopAgentPresenterFactory(membersInjector, provider);
    }
}
