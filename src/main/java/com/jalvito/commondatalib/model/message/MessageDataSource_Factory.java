/*
 * Dagger factory that builds MessageDataSource: get constructs it with the Application taken from
 * mContextProvider, then runs the members injector over the new instance and returns it. create is
 * the static entry point that wraps an injector and a provider in a new factory.
 */
package com.jalvito.commondatalib.model.message;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDataSource_Factory implements Factory<MessageDataSource> {
    private final MembersInjector<MessageDataSource> messageDataSourceMembersInjector;
    private final Provider<Application> mContextProvider;

    public MessageDataSource_Factory(MembersInjector<MessageDataSource> messageDataSourceMembersInjector, Provider<Application> mContextProvider) {
        // These null checks are assert statements, so they only run when the JVM has assertions
        // enabled.
        assert messageDataSourceMembersInjector != null;
        this.messageDataSourceMembersInjector = messageDataSourceMembersInjector;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public MessageDataSource get() {
        return MembersInjectors.injectMembers(messageDataSourceMembersInjector, new MessageDataSource(mContextProvider.get()));
    }

    public static Factory<MessageDataSource> create(MembersInjector<MessageDataSource> messageDataSourceMembersInjector, Provider<Application> mContextProvider) {
        return new MessageDataSource_Factory(messageDataSourceMembersInjector, mContextProvider);
    }
}
