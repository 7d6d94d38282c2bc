/*
 * Injects a DevotionPresenter, drawn from a Provider held since construction, into the
 * mDevotionPresenter field of a DevotionActivity. The object is built by create or the
 * constructor, and injectMembers then delegates to injectActivity, which does the assignment.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.DevotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevotionActivity_MembersInjector implements MembersInjector<DevotionActivity> {
  private final Provider<DevotionPresenter> presenterProvider;

  public DevotionActivity_MembersInjector(Provider<DevotionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevotionActivity> create(
      Provider<DevotionPresenter> presenterProvider) {
    return new DevotionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DevotionActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(DevotionActivity activity) {
    // Rejecting null first means the provider is not asked for a presenter that would have nowhere
    // to go.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injected activity; the provider decides whether that is a fresh or a shared
    // presenter.
    activity.mDevotionPresenter = presenterProvider.get();
  }
}
