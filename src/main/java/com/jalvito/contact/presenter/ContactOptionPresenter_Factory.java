/*
 * Produces ContactOptionPresenter instances. get() calls the constructor with the MemberApi from
 * its provider, lets the members injector set the application field, and returns the injected
 * object. create builds a factory from the same two arguments.
 */
package com.jalvito.contact.presenter;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactOptionPresenter_Factory implements
        Factory<ContactOptionPresenter> {
    private final MembersInjector<ContactOptionPresenter> membersInjector;
    private final Provider<MemberApi> contactServiceProvider;
    
    public ContactOptionPresenter_Factory(
            MembersInjector<ContactOptionPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        // These asserts guard the arguments only when assertions are enabled; otherwise a null is
        // stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contactServiceProvider != null;
        this.contactServiceProvider = contactServiceProvider;
    }
    
    @Override
    public ContactOptionPresenter get() {
      return MembersInjectors.injectMembers(membersInjector, new ContactOptionPresenter(
          contactServiceProvider.get()));
    }

    public static Factory<ContactOptionPresenter> create(
            MembersInjector<ContactOptionPresenter> membersInjector,
            Provider<MemberApi> contactServiceProvider) {
        return new ContactOptionPresenter_Factory(membersInjector,
                contactServiceProvider);
    }
}
