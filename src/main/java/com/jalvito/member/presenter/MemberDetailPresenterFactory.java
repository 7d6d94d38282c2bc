/*
 * Provides MemberDetailPresenter instances for Dagger. get() draws an Application and a MemberApi
 * from their providers and passes both to the constructor, where the Application is used to build
 * a CouponApi. It then hands the new object to membersInjector. The static create method wraps the
 * constructor. The null checks are asserts, enforced only when assertions are enabled.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.MemberApi;

public final class MemberDetailPresenterFactory implements Factory<MemberDetailPresenter> {
    private final MembersInjector<MemberDetailPresenter> membersInjector;

    private final Provider<Application> applicationProvider;

    private final Provider<MemberApi> repositoryProvider;

    public MemberDetailPresenterFactory(
            MembersInjector<MemberDetailPresenter> membersInjector,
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
    public MemberDetailPresenter get() {
        // A new presenter is built on every get() call; this factory caches nothing.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MemberDetailPresenter(applicationProvider.get(), repositoryProvider.get()));
    }

    public static Factory<MemberDetailPresenter> create(
            MembersInjector<MemberDetailPresenter> membersInjector,
            Provider<Application> applicationProvider,
            Provider<MemberApi> repositoryProvider) {
        return new MemberDetailPresenterFactory(membersInjector, applicationProvider, repositoryProvider);
    }
}
