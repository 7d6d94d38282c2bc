/*
 * Sets the @Inject application field of an existing MemberAlmirahPresenter, taking a new value
 * from the provider on each call. Passing null throws NullPointerException.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAlmirahPresenterMembersInjector implements MembersInjector<MemberAlmirahPresenter> {
    private final Provider<Application> applicationProvider;

    public MemberAlmirahPresenterMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MemberAlmirahPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this same-package class can assign it directly. It is
        // set only after the constructor has run.
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<MemberAlmirahPresenter> create(
            Provider<Application> applicationProvider) {
        return new MemberAlmirahPresenterMembersInjector(applicationProvider);
    }
}
