/*
 * Provides AllMembersPresenter instances for Dagger. get() calls the constructor with an
 * Application and a MemberApi drawn from the providers, then passes the new object to
 * membersInjector so its @Inject field is filled. create is a static shortcut to the constructor.
 * The null checks are asserts, so they only reject null arguments when assertions are enabled.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.MemberApi;

public final class AllMembersPresenterFactory implements Factory<AllMembersPresenter> {
    private final MembersInjector<AllMembersPresenter> membersInjector;

    private final Provider<Application> applicationProvider;

    private final Provider<MemberApi> repositoryProvider;

    public AllMembersPresenterFactory(
            MembersInjector<AllMembersPresenter> membersInjector,
            Provider<Application> applicationProvider,
            Provider<MemberApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AllMembersPresenter get() {
        // Field injection has to follow construction because it needs an existing instance. The
        // injected instance is what get() returns, and each call builds a new one.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AllMembersPresenter(applicationProvider.get(), repositoryProvider.get()));
    }

    public static Factory<AllMembersPresenter> create(
            MembersInjector<AllMembersPresenter> membersInjector,
            Provider<Application> applicationProvider,
            Provider<MemberApi> repositoryProvider) {
        return new AllMembersPresenterFactory(membersInjector, applicationProvider, repositoryProvider);
    }
}
