/*
 * Provides MemberAlmirahPresenter instances for Dagger. get() passes the provider's Application to
 * the constructor, which builds its OrderApi from it. It then runs membersInjector to set the
 * @Inject application field on the new object. The null checks are asserts, active only when
 * assertions are enabled.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberAlmirahPresenterFactory implements Factory<MemberAlmirahPresenter> {
    private final MembersInjector<MemberAlmirahPresenter> membersInjector;

    private final Provider<Application> applicationProvider;

    public MemberAlmirahPresenterFactory(
            MembersInjector<MemberAlmirahPresenter> membersInjector,
            Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MemberAlmirahPresenter get() {
        // Construction comes before field injection because the injector needs an existing
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector, new MemberAlmirahPresenter(applicationProvider.get()));
    }

    public static Factory<MemberAlmirahPresenter> create(
            MembersInjector<MemberAlmirahPresenter> membersInjector,
            Provider<Application> applicationProvider) {
        return new MemberAlmirahPresenterFactory(membersInjector, applicationProvider);
    }
}
