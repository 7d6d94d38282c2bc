/*
 * Gives an AchievementFragment its mAchievementPresenter from the Provider passed to the
 * constructor; the static create method only wraps that constructor, and injectMembers delegates
 * to injectPresenter.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.AchievementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Achievement模块注入器
 *
 */

public final class AchievementFragmentInjector implements MembersInjector<AchievementFragment> {

    private final Provider<AchievementPresenter> provider;

    public AchievementFragmentInjector(Provider<AchievementPresenter> provider) {
        // The non-null check runs only when the JVM has assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AchievementFragment> create(Provider<AchievementPresenter> provider) {
        return new AchievementFragmentInjector(provider);
    }

    @Override
    public void injectMembers(AchievementFragment instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(AchievementFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() is called on every injection, so each fragment gets whatever instance the
        // provider yields at that moment.
        instance.mAchievementPresenter = provider.get();
    }
}
