/*
 * Sets chooseGuidePresenter on a ChooseGuideActivity to a value from a Provider given at
 * construction, either directly or through the static createMembersInjector. injectMembers casts
 * its argument, so any other type throws ClassCastException, and injectActivity throws
 * NullPointerException for a null activity.
 */
package com.jalvito.onlinepos.activity;

import com.jalvito.onlinepos.presenter.ChooseGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGuideActivityInjector implements MembersInjector {
    private final Provider<ChooseGuidePresenter> chooseGuidePresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((ChooseGuideActivity) instance);
    }

    public ChooseGuideActivityInjector(Provider<ChooseGuidePresenter> chooseGuidePresenterProvider) {
        assert (chooseGuidePresenterProvider != null);
        this.chooseGuidePresenterProvider = chooseGuidePresenterProvider;
    }

    public static MembersInjector<ChooseGuideActivity> createMembersInjector(Provider<ChooseGuidePresenter> chooseGuidePresenterProvider) {
        return new ChooseGuideActivityInjector(chooseGuidePresenterProvider);
    }

    public void injectActivity(ChooseGuideActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether repeated injections share one presenter
        // depends on the provider passed in.
        instance.chooseGuidePresenter = this.chooseGuidePresenterProvider.get();
    }
}
