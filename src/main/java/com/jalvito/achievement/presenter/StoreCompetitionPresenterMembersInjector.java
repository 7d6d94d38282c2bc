/*
 * Sets the field-injected members of a StoreCompetitionPresenter, application and api, taking each
 * from its own provider on every call. injectMembers just delegates to injectFields, and create
 * wraps the two providers in a new injector.
 */
package com.jalvito.achievement.presenter;

import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCompetitionPresenterMembersInjector
    implements MembersInjector<StoreCompetitionPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AchievementApi> apiProvider;

  public StoreCompetitionPresenterMembersInjector(
      Provider<Application> applicationProvider, Provider<AchievementApi> apiProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise surfaces as a
    // failure inside injectFields.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(StoreCompetitionPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<StoreCompetitionPresenter> create(
      Provider<Application> applicationProvider, Provider<AchievementApi> apiProvider) {
    return new StoreCompetitionPresenterMembersInjector(applicationProvider, apiProvider);
  }

  public void injectFields(StoreCompetitionPresenter instance) {
    // A null instance raises NullPointerException with an explicit message before either provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    // This replaces the api the constructor already stored with whatever the provider returns now.
    instance.api = apiProvider.get();
  }
  
}
