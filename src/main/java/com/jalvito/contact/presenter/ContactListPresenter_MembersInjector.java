/*
 * Sets the application field of a ContactListPresenter after construction, taking the value from
 * the provider on every injectMembers call.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListPresenter_MembersInjector implements
        MembersInjector<ContactListPresenter> {
    private final Provider<Application> applicationProvider;
    
    public ContactListPresenter_MembersInjector(
            Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }
    
    @Override
    public void injectMembers(ContactListPresenter instance) {
        // A null target is refused with NullPointerException, so the provider is never consulted
        // for it.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }

    /**
     * Static shortcut for the constructor.
     */
    public static MembersInjector<ContactListPresenter> create(
            Provider<Application> applicationProvider) {
        return new ContactListPresenter_MembersInjector(applicationProvider);
    }
}
