/*
 * Assigns the @Inject application field of an existing MemberDetailEditPresenter, asking the
 * provider on every injectMembers call. A null instance throws NullPointerException.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailEditPresenterMembersInjector implements MembersInjector<MemberDetailEditPresenter> {
    private final Provider<Application> applicationProvider;

    public MemberDetailEditPresenterMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MemberDetailEditPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Works because the field is package-private and this class is in the same package. The
        // presenter's constructor never sees this value, since it is set afterwards.
        instance.application = applicationProvider.get();
    }

    public static MembersInjector<MemberDetailEditPresenter> create(
            Provider<Application> applicationProvider) {
        return new MemberDetailEditPresenterMembersInjector(applicationProvider);
    }
}
