/*
 * Supplies ManagerGroupShopPresenter2 instances: every get() call builds a new presenter from the
 * provider's AchievementApi, then runs the members injector on it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerGroupShopPresenterFactory2 implements Factory {

    private final MembersInjector<ManagerGroupShopPresenter2> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerGroupShopPresenterFactory2(
            MembersInjector<ManagerGroupShopPresenter2> membersInjector, Provider<AchievementApi> provider) {
        // These checks run only with Java assertions enabled; otherwise a null is stored and fails
        // later in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerGroupShopPresenter2 newInstance() {
        // The constructor runs first and member injection after it, so member-injected fields are
        // unset inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerGroupShopPresenter2(provider.get()));
    }

    public static Factory<ManagerGroupShopPresenter2> create(
            MembersInjector<ManagerGroupShopPresenter2> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerGroupShopPresenterFactory2(membersInjector, provider);
    }


}
