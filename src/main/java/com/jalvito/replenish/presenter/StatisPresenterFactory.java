/*
 * Provides StatisPresenter instances. Each get builds a new presenter with a ReplenishApi taken
 * from the provider, then runs the members injector on it, so the application field is set before
 * the presenter is returned.
 */
package com.jalvito.replenish.presenter;

import com.jalvito.commondatalib.api2.ReplenishApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatisPresenterFactory implements Factory<StatisPresenter> {
    private final MembersInjector<StatisPresenter> membersInjector;
    private final Provider<ReplenishApi> provider;

    public StatisPresenterFactory(MembersInjector<StatisPresenter> membersInjector, Provider<ReplenishApi> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public StatisPresenter get() {
        // Constructor injection happens first and field injection second; injectMembers returns
        // the same instance it was given.
        return MembersInjectors.injectMembers(membersInjector, new StatisPresenter(provider.get()));
    }

    public static Factory<StatisPresenter> create(MembersInjector<StatisPresenter> membersInjector, Provider<ReplenishApi> provider) {
        return new StatisPresenterFactory(membersInjector, provider);
    }
}
