/*
 * Dagger factory that builds a MeCommodityPresenter. get asks the provider for a
 * WareHouseDataSource, passes it to the constructor, then runs the members injector on the new
 * object and returns that same object. Each get call builds a fresh presenter.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.data.source.WareHouseDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<MeCommodityPresenter> {
    private final MembersInjector<MeCommodityPresenter> membersInjector;
    private final Provider<WareHouseDataSource> dataSourceProvider;

    public ProductListPresenterFactory(MembersInjector<MeCommodityPresenter> membersInjector, Provider<WareHouseDataSource> dataSourceProvider) {
        // Java asserts only check when assertions are enabled at run time; otherwise a null
        // argument is stored as is and surfaces at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MeCommodityPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MeCommodityPresenter(dataSourceProvider.get()));
    }

    public static Factory<MeCommodityPresenter> create(MembersInjector<MeCommodityPresenter> membersInjector, Provider<WareHouseDataSource> dataSourceProvider) {
        return new ProductListPresenterFactory(membersInjector, dataSourceProvider);
    }
}
