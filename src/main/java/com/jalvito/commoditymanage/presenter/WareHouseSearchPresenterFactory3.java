/*
 * Dagger factory for WareHouseSearchPresenter3. get builds the presenter with a MallDataSource
 * from the provider, runs the members injector on it, and returns that same object. The static
 * create method wraps both dependencies in a new factory.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.MallDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WareHouseSearchPresenterFactory3 implements Factory<WareHouseSearchPresenter3> {
    private final MembersInjector<WareHouseSearchPresenter3> membersInjector;
    private final Provider<MallDataSource> repositoryProvider;

    public WareHouseSearchPresenterFactory3(MembersInjector<WareHouseSearchPresenter3> membersInjector, Provider<MallDataSource> repositoryProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null is kept and
        // fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WareHouseSearchPresenter3 get() {
        // The members injector runs after the constructor, so any field it sets replaces what the
        // constructor stored.
        return MembersInjectors.injectMembers(membersInjector, new WareHouseSearchPresenter3(repositoryProvider.get()));
    }

    public static Factory<WareHouseSearchPresenter3> create(MembersInjector<WareHouseSearchPresenter3> membersInjector, Provider<MallDataSource> repositoryProvider) {
        return new WareHouseSearchPresenterFactory3(membersInjector, repositoryProvider);
    }
}
