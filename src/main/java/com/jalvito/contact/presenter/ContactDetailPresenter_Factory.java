/*
 * Builds ContactDetailPresenter instances for Dagger. get() calls the constructor with a MemberApi
 * taken from its provider, then passes the new object to the members injector, so the @Inject
 * application field is filled before the presenter is returned. create is a static shortcut for
 * the constructor.
 */
package com.jalvito.contact.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactDetailPresenter_Factory implements
        Factory<ContactDetailPresenter> {
    private final MembersInjector<ContactDetailPresenter> membersInjector;
    private final Provider<MemberApi> contactServiceProvider;

    public ContactDetailPresenter_Factory(
            MembersInjector<ContactDetailPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        // These asserts only run when assertions are enabled; otherwise a null argument is stored
        // and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contactServiceProvider != null;
        this.contactServiceProvider = contactServiceProvider;
    }

    @Override
    public ContactDetailPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ContactDetailPresenter(
                contactServiceProvider.get()));
    }

    public static Factory<ContactDetailPresenter> create(
            MembersInjector<ContactDetailPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        return new ContactDetailPresenter_Factory(membersInjector,
                contactServiceProvider);
    }
}
