/*
 * Hands a StoreAchieveChildFragment a NewAchievePresenter, stored in its
 * storeAchieveChildPresenter field. The presenter type and the field name do not match, so edits
 * must follow both names exactly. The provider comes from the constructor or from create.
 */
package com.jalvito.achievement.fragment;

import com.jalvito.achievement.presenter.NewAchievePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAchieveChildFragment_MembersInjector implements MembersInjector<StoreAchieveChildFragment> {
  private final Provider<NewAchievePresenter> presenterProvider;

  public StoreAchieveChildFragment_MembersInjector(
      Provider<NewAchievePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreAchieveChildFragment> create(
      Provider<NewAchievePresenter> presenterProvider) {
    return new StoreAchieveChildFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreAchieveChildFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, not once when the injector is built.
    instance.storeAchieveChildPresenter = presenterProvider.get();
  }
}
