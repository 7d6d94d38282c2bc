/*
 * Builds PublicityOptionPresenter instances in two steps. It constructs one with a PublicityApi
 * from repositoryProvider, then passes the new object to the members injector so its injected
 * fields are filled. Each get call produces a new presenter and asks the provider again.
 */
package com.jalvito.publicity.presenter;

import com.jalvito.commondatalib.api2.PublicityApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublicityOptionPresenter_Factory implements Factory<PublicityOptionPresenter> {
    private final MembersInjector<PublicityOptionPresenter> membersInjector;
    private final Provider<PublicityApi> repositoryProvider;

    public PublicityOptionPresenter_Factory(MembersInjector<PublicityOptionPresenter> membersInjector, Provider<PublicityApi> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PublicityOptionPresenter get() {
        // Construction has to come before injection, because the members injector needs an
        // existing instance and only the constructor takes the repository.
        return MembersInjectors.injectMembers(membersInjector, new PublicityOptionPresenter(repositoryProvider.get()));
    }

    public static Factory<PublicityOptionPresenter> create(MembersInjector<PublicityOptionPresenter> membersInjector, Provider<PublicityApi> repositoryProvider) {
        return new PublicityOptionPresenter_Factory(membersInjector, repositoryProvider);
    }
}
