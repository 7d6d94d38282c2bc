/*
 * Completes a PublicityOptionPresenter after construction by writing its application field from a
 * Provider of Application. It is the kind of injector that PublicityOptionPresenter_Factory.get
 * applies once the presenter has been built with its repository.
 */
package com.jalvito.publicity.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityOptionPresenter_MembersInjector implements MembersInjector<PublicityOptionPresenter> {
    private final Provider<Application> applicationProvider;

    public PublicityOptionPresenter_MembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<PublicityOptionPresenter> create(Provider<Application> applicationProvider) {
        return new PublicityOptionPresenter_MembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(PublicityOptionPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works because application is package-private and this class is in the
        // same package.
        instance.application = applicationProvider.get();
    }
}
