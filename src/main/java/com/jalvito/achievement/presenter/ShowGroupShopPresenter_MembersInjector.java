/*
 * Fills the field-injected members of an existing ShowGroupShopPresenter. injectMembers takes an
 * Application and an AchievementApi from the two providers and assigns them to the application and
 * dataRepository fields. It runs after the presenter is constructed, so these values replace
 * whatever the constructor stored.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jalvito.achievement.data.repository.AchievementApi;

public final class ShowGroupShopPresenter_MembersInjector implements MembersInjector<ShowGroupShopPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<AchievementApi> dataProvider;

  public ShowGroupShopPresenter_MembersInjector(
      Provider<Application> applicationProvider, Provider<AchievementApi> dataProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(ShowGroupShopPresenter instance) {
    // A null instance fails at once with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.dataRepository = dataProvider.get();
  }

  public static MembersInjector<ShowGroupShopPresenter> create(
      Provider<Application> applicationProvider, Provider<AchievementApi> dataProvider) {
    return new ShowGroupShopPresenter_MembersInjector(applicationProvider, dataProvider);
  }
}
