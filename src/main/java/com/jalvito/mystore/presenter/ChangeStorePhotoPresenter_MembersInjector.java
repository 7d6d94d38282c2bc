/*
 * Sets the injected application field on an already constructed ChangeStorePhotoPresenter, using a
 * value taken from a provider.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStorePhotoPresenter_MembersInjector implements MembersInjector<ChangeStorePhotoPresenter> {
    private final Provider<Application> applicationProvider;

    public ChangeStorePhotoPresenter_MembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(ChangeStorePhotoPresenter instance) {
        // A null presenter is rejected with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried on every call, so each presenter gets whatever the provider
            // returns at that moment.
            instance.application = applicationProvider.get();
        }
    }

    public static MembersInjector<ChangeStorePhotoPresenter> create(Provider<Application> applicationProvider) {
        return new ChangeStorePhotoPresenter_MembersInjector(applicationProvider);
    }
}
