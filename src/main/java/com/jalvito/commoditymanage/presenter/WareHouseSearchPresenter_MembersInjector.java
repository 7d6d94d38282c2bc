/*
 * Fills the repository field of an existing WareHouseSearchPresenter3 with a MallDataSource taken
 * from the provider on each call.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.MallDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseSearchPresenter_MembersInjector implements MembersInjector<WareHouseSearchPresenter3> {
    private final Provider<MallDataSource> provider;

    public WareHouseSearchPresenter_MembersInjector(Provider<MallDataSource> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public void injectMembers(WareHouseSearchPresenter3 instance) {
        // A null instance throws at once rather than failing on the field write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Any value the constructor stored in this field is replaced here.
        instance.repository = provider.get();
    }

    public static MembersInjector<WareHouseSearchPresenter3> create(Provider<MallDataSource> provider) {
        return new WareHouseSearchPresenter_MembersInjector(provider);
    }
}
