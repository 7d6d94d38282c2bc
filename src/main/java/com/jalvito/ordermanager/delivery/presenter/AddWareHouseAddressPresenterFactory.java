/*
 * Builds AddWareHouseAddressPresenter instances for Dagger. get delegates to createInstance.
 * createInstance pulls a DeliveryApi from the provider, constructs the presenter, and then runs
 * the members injector on it. The static create method is the entry point used to obtain the
 * factory.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.jalvito.commondatalib.api2.DeliveryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddWareHouseAddressPresenterFactory implements Factory<AddWareHouseAddressPresenter> {

    private final MembersInjector<AddWareHouseAddressPresenter> membersInjector;
    private final Provider<DeliveryApi> provider;

    @Override
    public AddWareHouseAddressPresenter get() {
        return createInstance();
    }

    public AddWareHouseAddressPresenterFactory(MembersInjector<AddWareHouseAddressPresenter> membersInjector,
                                               Provider<DeliveryApi> provider) {
        // Java asserts run only when assertions are enabled, so on a normal Android runtime a null
        // argument is stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public AddWareHouseAddressPresenter createInstance() {
        // Each call builds a new presenter and asks the provider for a DeliveryApi again, so
        // scoping or reuse depends on the provider, not on this factory.
        return MembersInjectors.injectMembers(membersInjector, new AddWareHouseAddressPresenter(provider.get()));

    }

    public static Factory<AddWareHouseAddressPresenter> create(MembersInjector<AddWareHouseAddressPresenter> membersInjector,
                                                               Provider<DeliveryApi> provider) {
        return new AddWareHouseAddressPresenterFactory(membersInjector, provider);
    }
}
