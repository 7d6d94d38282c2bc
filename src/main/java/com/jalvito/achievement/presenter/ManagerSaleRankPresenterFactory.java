/*
 * Supplies ManagerSaleRankPresenter instances: get() delegates to newInstance, which builds a
 * fresh presenter from the provider's AchievementApi on every call and then member-injects it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerSaleRankPresenterFactory implements Factory {

    private final MembersInjector<ManagerSaleRankPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerSaleRankPresenterFactory(
            MembersInjector<ManagerSaleRankPresenter> membersInjector, Provider<AchievementApi> provider) {
        // Checked only when assertions are enabled; with them off, a null argument is kept and
        // fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerSaleRankPresenter newInstance() {
        // Constructor injection comes before member injection, so injected members are still unset
        // inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerSaleRankPresenter(provider.get()));
    }

    public static Factory<ManagerSaleRankPresenter> create(
            MembersInjector<ManagerSaleRankPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerSaleRankPresenterFactory(membersInjector, provider);
    }



}
