/*
 * Creates ContactListPresenter objects. get() builds one from the MemberApi provider's current
 * value, runs the members injector over it to set the application field, and returns that same
 * instance.
 */
package com.jalvito.contact.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactListPresenter_Factory implements
        Factory<ContactListPresenter> {
    private final MembersInjector<ContactListPresenter> membersInjector;
    private final Provider<MemberApi> contactServiceProvider;
    
    public ContactListPresenter_Factory(
            MembersInjector<ContactListPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        // Checked only when assertions are enabled; with them off, a null stays in the field until
        // get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contactServiceProvider != null;
        this.contactServiceProvider = contactServiceProvider;
    }
    
    @Override
    public ContactListPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ContactListPresenter(
                contactServiceProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<ContactListPresenter> create(
            MembersInjector<ContactListPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        return new ContactListPresenter_Factory(membersInjector,
                contactServiceProvider);
    }
}
