/*
 * Sets a GuideFragment's mGuidePresenter from a Provider of GuidePresenter; injectMembers and
 * injectPresenter do the same work, so either can be called.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Guide模块注入器
 *
 */

public final class GuideFragmentInjector implements MembersInjector<GuideFragment> {

    /**
     * Held for the injector's lifetime and queried once per injection.
     */
    private final Provider<GuidePresenter> provider;

    public GuideFragmentInjector(Provider<GuidePresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<GuideFragment> create(Provider<GuidePresenter> provider) {
        return new GuideFragmentInjector(provider);
    }

    @Override
    public void injectMembers(GuideFragment instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(GuideFragment instance) {
        // Null is rejected before touching the provider, so nothing is fetched for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGuidePresenter = provider.get();
    }
}
