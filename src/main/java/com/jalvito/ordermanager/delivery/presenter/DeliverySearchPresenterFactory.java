/*
 * Creates DeliverySearchPresenter instances for Dagger. get forwards to createInstance, which asks
 * the provider for a DeliveryApi, constructs the presenter, and applies the members injector. The
 * static create method builds a factory from those same two dependencies.
 */
package com.jalvito.ordermanager.delivery.presenter;

import com.jalvito.commondatalib.api2.DeliveryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliverySearchPresenterFactory implements Factory<DeliverySearchPresenter> {

    private final MembersInjector<DeliverySearchPresenter> membersInjector;
    private final Provider<DeliveryApi> provider;
    @Override
    public DeliverySearchPresenter get() {
        return createInstance();
    }

    public DeliverySearchPresenterFactory(MembersInjector<DeliverySearchPresenter> membersInjector,
                                          Provider<DeliveryApi> provider) {
        // These asserts check nothing unless the runtime enables assertions, so null arguments are
        // normally stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public DeliverySearchPresenter createInstance() {
        // Returns a new presenter on each call, so every presenter has its own search paging
        // counters.
        return MembersInjectors.injectMembers(membersInjector, new DeliverySearchPresenter(provider.get()));

    }

    public static Factory<DeliverySearchPresenter> create(MembersInjector<DeliverySearchPresenter> membersInjector,
                                                          Provider<DeliveryApi> provider) {
        return new DeliverySearchPresenterFactory(membersInjector, provider);
    }
}
