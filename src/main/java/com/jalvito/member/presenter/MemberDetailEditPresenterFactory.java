/*
 * Provides MemberDetailEditPresenter instances for Dagger. get() builds one from the provider's
 * MemberApi, then runs membersInjector on it to set its @Inject application field. The static
 * create method is an alternative to calling the constructor. The null checks are asserts,
 * enforced only with assertions enabled.
 */
package com.jalvito.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.commondatalib.api2.MemberApi;

public final class MemberDetailEditPresenterFactory implements Factory<MemberDetailEditPresenter> {
    private final MembersInjector<MemberDetailEditPresenter> membersInjector;

    private final Provider<MemberApi> repositoryProvider;

    public MemberDetailEditPresenterFactory(
            MembersInjector<MemberDetailEditPresenter> membersInjector,
            Provider<MemberApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MemberDetailEditPresenter get() {
        // Each get() call makes a new presenter; nothing is cached here.
        return MembersInjectors.injectMembers(
                membersInjector, new MemberDetailEditPresenter(repositoryProvider.get()));
    }

    public static Factory<MemberDetailEditPresenter> create(
            MembersInjector<MemberDetailEditPresenter> membersInjector,
            Provider<MemberApi> repositoryProvider) {
        return new MemberDetailEditPresenterFactory(membersInjector, repositoryProvider);
    }
}
