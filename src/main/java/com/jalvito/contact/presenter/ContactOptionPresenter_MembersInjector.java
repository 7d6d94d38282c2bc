/*
 * Completes a ContactOptionPresenter after construction by assigning its application field from
 * the provider; each injectMembers call asks the provider again.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionPresenter_MembersInjector implements
        MembersInjector<ContactOptionPresenter> {
    private final Provider<Application> applicationProvider;
    
    public ContactOptionPresenter_MembersInjector(
            Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    @Override
    public void injectMembers(ContactOptionPresenter instance) {
        // A null instance ends in a NullPointerException with an explanatory message rather than
        // being skipped silently.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }

    /**
     * Static form of the constructor.
     */
    public static MembersInjector<ContactOptionPresenter> create(
            Provider<Application> applicationProvider) {
        return new ContactOptionPresenter_MembersInjector(applicationProvider);
    }
}
