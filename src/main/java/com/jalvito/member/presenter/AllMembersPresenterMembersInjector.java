/*
 * Fills the @Inject application field of an existing AllMembersPresenter, asking the provider for
 * a value on every injectMembers call. A null instance is rejected with NullPointerException
 * rather than ignored.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMembersPresenterMembersInjector implements MembersInjector<AllMembersPresenter> {
    private final Provider<Application> applicationProvider;

    public AllMembersPresenterMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(AllMembersPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works because the field is package-private and this class shares its
        // package.
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<AllMembersPresenter> create(
            Provider<Application> applicationProvider) {
        return new AllMembersPresenterMembersInjector(applicationProvider);
    }
}
