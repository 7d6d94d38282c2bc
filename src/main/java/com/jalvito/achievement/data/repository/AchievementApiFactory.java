/*
 * Builds AchievementApi instances for Dagger: each get call constructs a new AchievementApi from
 * the provider's Application, then passes it to the members injector for field injection.
 */
package com.jalvito.achievement.data.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AchievementApiFactory implements Factory<AchievementApi> {

    @Override
    public AchievementApi get() {
        return injectMembers();
    }

    private final MembersInjector<AchievementApi> membersInjector;
    private final Provider<Application> applicationProvider;

    public AchievementApiFactory(MembersInjector<AchievementApi> membersInjector,
            Provider<Application> applicationProvider) {
        // These checks run only when Java assertions are enabled, so null arguments otherwise get
        // through.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction comes first because the members injector fills fields on an existing instance,
     * and that same instance is returned.
     */
    public AchievementApi injectMembers() {
        return MembersInjectors.injectMembers(membersInjector,
                new AchievementApi(applicationProvider.get()));
    }

    public static Factory<AchievementApi> create(MembersInjector<AchievementApi> membersInjector,
            Provider<Application> applicationProvider) {

        return new AchievementApiFactory(membersInjector, applicationProvider);

    }

}
