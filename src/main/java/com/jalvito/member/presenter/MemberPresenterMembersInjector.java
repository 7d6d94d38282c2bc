/*
 * Sets the application field of an existing NewMembersPresenter, fetching a value from the
 * provider on each injectMembers call. It throws NullPointerException for a null instance.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenterMembersInjector implements MembersInjector<NewMembersPresenter> {
    private final Provider<Application> applicationProvider;

    public MemberPresenterMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(NewMembersPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignment happens after construction, so the presenter's constructor never sees
        // this value.
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<NewMembersPresenter> create(
            Provider<Application> applicationProvider) {
        return new MemberPresenterMembersInjector(applicationProvider);
    }
}
