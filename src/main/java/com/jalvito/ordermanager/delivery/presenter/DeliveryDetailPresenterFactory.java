/*
 * Builds DeliveryDetailPresenter instances for Dagger. Each get call goes to createInstance, which
 * pulls a DeliveryApi from the provider, constructs the presenter, and then passes it through the
 * members injector. The static create method returns a new factory from the same two arguments.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.jalvito.commondatalib.api2.DeliveryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryDetailPresenterFactory implements Factory<DeliveryDetailPresenter> {

    private final MembersInjector<DeliveryDetailPresenter> membersInjector;
    private final Provider<DeliveryApi> provider;
    @Override
    public DeliveryDetailPresenter get() {
        return createInstance();
    }

    public DeliveryDetailPresenterFactory(MembersInjector<DeliveryDetailPresenter> membersInjector,
                                          Provider<DeliveryApi> provider) {
        // These checks run only with Java assertions enabled. Otherwise a null injector or
        // provider is kept and fails later, inside createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public DeliveryDetailPresenter createInstance() {
        // Every call yields a new presenter, and the provider's get is called each time.
        return MembersInjectors.injectMembers(membersInjector, new DeliveryDetailPresenter(provider.get()));

    }

    public static Factory<DeliveryDetailPresenter> create(MembersInjector<DeliveryDetailPresenter> membersInjector,
                                                          Provider<DeliveryApi> provider) {
        return new DeliveryDetailPresenterFactory(membersInjector, provider);
    }
}
