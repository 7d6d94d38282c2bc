/*
 * Creates SetContactPresenter objects from two providers. get() passes the Application and
 * MemberApi they supply to the constructor, then runs the members injector, which also writes an
 * Application into the field, and returns the presenter. The constructor uses its Application
 * argument only to build ShopApi, so the field value and the constructor argument come from
 * separate provider calls.
 */
package com.jalvito.contact.presenter;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetContactPresenter_Factory implements
        Factory<SetContactPresenter> {
    private final MembersInjector<SetContactPresenter> membersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<MemberApi> contactServiceProvider;
    
    public SetContactPresenter_Factory(
            MembersInjector<SetContactPresenter> membersInjector,
            Provider<Application> applicationProvider,
            Provider<MemberApi> contactServiceProvider) {
        // These asserts only act with assertions enabled; otherwise a null provider surfaces later
        // as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert contactServiceProvider != null;
        this.contactServiceProvider = contactServiceProvider;
      }
    
    @Override
    public SetContactPresenter get() {
      return MembersInjectors.injectMembers(membersInjector, new SetContactPresenter(
         applicationProvider.get() ,contactServiceProvider.get()));
    }

    public static Factory<SetContactPresenter> create(
            MembersInjector<SetContactPresenter> membersInjector,
            Provider<Application> applicationProvider,
            Provider<MemberApi> contactServiceProvider) {
        return new SetContactPresenter_Factory(membersInjector,
                applicationProvider,
                contactServiceProvider);
    }
}
