/*
 * Sets the injected application field of a StatisPresenter from an Application provider.
 * injectMembers delegates to injectApplication, which can also be called on its own.
 */
package com.jalvito.replenish.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisPresenterMembersInjector implements MembersInjector<StatisPresenter> {
    private final Provider<Application> applicationProvider;

    public StatisPresenterMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(StatisPresenter instance) {
        injectApplication(instance);
    }

    public static MembersInjector<StatisPresenter> create(Provider<Application> applicationProvider) {
        return new StatisPresenterMembersInjector(applicationProvider);
    }

    public void injectApplication(StatisPresenter instance) {
        // A null presenter fails with NullPointerException before the provider is asked, so no
        // Application is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.application = applicationProvider.get();
        }
    }
}
