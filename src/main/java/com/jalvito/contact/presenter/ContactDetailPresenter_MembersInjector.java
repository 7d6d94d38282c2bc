/*
 * Fills the field-injected Application of an already built ContactDetailPresenter. The factory
 * calls it right after the constructor, so constructor code cannot rely on that field.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailPresenter_MembersInjector implements
        MembersInjector<ContactDetailPresenter> {
    private final Provider<Application> applicationProvider;

    public ContactDetailPresenter_MembersInjector(
            Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(ContactDetailPresenter instance) {
        // A null instance is rejected with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<ContactDetailPresenter> create(
            Provider<Application> applicationProvider) {
        return new ContactDetailPresenter_MembersInjector(applicationProvider);
    }
}
