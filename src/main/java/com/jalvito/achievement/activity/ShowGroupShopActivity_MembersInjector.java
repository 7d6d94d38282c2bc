/*
 * Sets the showGroupShopPresenter field of a ShowGroupShopActivity. injectMembers obtains a
 * ShowGroupShopPresenter from the Provider passed to create or the constructor, once on each call.
 */
package com.jalvito.achievement.activity;

import com.jalvito.achievement.presenter.ShowGroupShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowGroupShopActivity_MembersInjector implements MembersInjector<ShowGroupShopActivity> {
  private final Provider<ShowGroupShopPresenter> presenterProvider;

  public ShowGroupShopActivity_MembersInjector(Provider<ShowGroupShopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowGroupShopActivity> create(Provider<ShowGroupShopPresenter> presenterProvider) {
    return new ShowGroupShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowGroupShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so showGroupShopPresenter cannot be private. Repeated
    // injections share an instance only if the provider returns one.
    instance.showGroupShopPresenter = presenterProvider.get();
  }
}
