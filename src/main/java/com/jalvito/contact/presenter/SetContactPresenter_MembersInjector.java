/*
 * Sets only the application field of a SetContactPresenter; contactService and staffService are
 * left to the constructor. It runs after construction, so the constructor cannot see this value.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetContactPresenter_MembersInjector implements
        MembersInjector<SetContactPresenter> {
    private final Provider<Application> applicationProvider;
    
    public SetContactPresenter_MembersInjector(
            Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    @Override
    public void injectMembers(SetContactPresenter instance) {
        // Refuses a null presenter with NullPointerException before touching the provider.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<SetContactPresenter> create(
            Provider<Application> applicationProvider) {
        return new SetContactPresenter_MembersInjector(applicationProvider);
    }
}
