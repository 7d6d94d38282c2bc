/*
 * Dagger factory that builds a new StarDataSource from the provided Application on each get(),
 * then runs the members injector on it.
 */
package com.jalvito.personinfo.data.source;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarDataSourceFactory implements Factory<StarDataSource> {
    private final MembersInjector<StarDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public StarDataSourceFactory(MembersInjector<StarDataSource> membersInjector, Provider<Application> applicationProvider) {
        // These asserts only fire when JVM assertions are enabled; otherwise null arguments are
        // stored as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StarDataSource get() {
        // Nothing caches the instance here, so every caller of get() receives its own data source.
        return MembersInjectors.injectMembers(membersInjector, new StarDataSource(applicationProvider.get()));
    }

    public static Factory<StarDataSource> create(MembersInjector<StarDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new StarDataSourceFactory(membersInjector, applicationProvider);
    }
}
