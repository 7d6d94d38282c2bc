/*
 * Supplies ManagerSalesDataPresenter instances: each get() call goes to newInstance, which
 * constructs a new presenter from the provider's AchievementApi and then member-injects it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerSalesDataPresenterFactory implements Factory {

    private final MembersInjector<ManagerSalesDataPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerSalesDataPresenterFactory(
            MembersInjector<ManagerSalesDataPresenter> membersInjector, Provider<AchievementApi> provider) {
        // Active only with Java assertions enabled; otherwise a null argument is stored and only
        // fails when newInstance uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerSalesDataPresenter newInstance() {
        // Member injection runs after the constructor, so member-injected fields are unavailable
        // during construction.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerSalesDataPresenter(provider.get()));
    }

    public static Factory<ManagerSalesDataPresenter> create(
            MembersInjector<ManagerSalesDataPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerSalesDataPresenterFactory(membersInjector, provider);
    }


}
