/*
 * Provides NewMembersPresenter instances for Dagger. get() passes the provider's MemberApi to the
 * NewMembersPresenter constructor, then runs membersInjector on the result before returning it.
 * create is a static shortcut to the constructor. Null arguments are caught only by asserts, which
 * run only when assertions are enabled.
 */
package com.jalvito.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.MemberApi;

public final class MemberPresenterFactory implements Factory<NewMembersPresenter> {
    private final MembersInjector<NewMembersPresenter> membersInjector;

    private final Provider<MemberApi> repositoryProvider;

    public MemberPresenterFactory(
            MembersInjector<NewMembersPresenter> membersInjector,
            Provider<MemberApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NewMembersPresenter get() {
        // Every call builds a fresh presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new NewMembersPresenter(repositoryProvider.get()));
    }

    public static Factory<NewMembersPresenter> create(
            MembersInjector<NewMembersPresenter> membersInjector,
            Provider<MemberApi> repositoryProvider) {
        return new MemberPresenterFactory(membersInjector, repositoryProvider);
    }
}
