/*
 * Gives a ManagerAchievementFragment its mPresenter, typed as ManagerMainPresenter, from the
 * Provider supplied at construction; the static create method only wraps the constructor.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.ManagerMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAchievementFragmentInjector implements MembersInjector<ManagerAchievementFragment> {

    private final Provider<ManagerMainPresenter> provider;

    public ManagerAchievementFragmentInjector(Provider<ManagerMainPresenter> provider) {
        // Checked only with assertions enabled; otherwise a null provider first shows up as a
        // NullPointerException at provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ManagerAchievementFragment> create(Provider<ManagerMainPresenter> provider) {
        return new ManagerAchievementFragmentInjector(provider);
    }

    @Override
    public void injectMembers(ManagerAchievementFragment instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(ManagerAchievementFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again rather than reusing an earlier instance.
        instance.mPresenter = provider.get();
    }
}
