/*
 * Sets the injected application field of an existing MyStorePresenter from an Application
 * provider. Several of the presenter's methods read that field.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStorePresenter_MembersInjector implements MembersInjector<MyStorePresenter> {
    private final Provider<Application> applicationProvider;

    public MyStorePresenter_MembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MyStorePresenter instance) {
        // A null target throws a NullPointerException rather than being ignored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is consulted on each call, not once at construction.
            instance.application = applicationProvider.get();
        }
    }

    public static MembersInjector<MyStorePresenter> create(Provider<Application> applicationProvider) {
        return new MyStorePresenter_MembersInjector(applicationProvider);
    }
}
