/*
 * Supplies ManagerShopSaleDataPresenter instances: get() returns newInstance(), which builds a new
 * presenter around the provider's AchievementApi on every call and then runs member injection on
 * it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagerShopSaleDataPresenterFactory implements Factory {

    private final MembersInjector<ManagerShopSaleDataPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public ManagerShopSaleDataPresenterFactory(
            MembersInjector<ManagerShopSaleDataPresenter> membersInjector, Provider<AchievementApi> provider) {
        // Takes effect only with Java assertions enabled; without them, a null is accepted here
        // and fails inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ManagerShopSaleDataPresenter newInstance() {
        // Member injection follows construction, so member-injected fields cannot be used by the
        // presenter constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new ManagerShopSaleDataPresenter(provider.get()));
    }

    public static Factory<ManagerShopSaleDataPresenter> create(
            MembersInjector<ManagerShopSaleDataPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new ManagerShopSaleDataPresenterFactory(membersInjector, provider);
    }


}
