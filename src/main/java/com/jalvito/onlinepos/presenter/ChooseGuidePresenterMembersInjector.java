/*
 * Sets the application field of an existing ChooseGuidePresenter from a provider; injectMembers
 * delegates this work to injectApplication.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGuidePresenterMembersInjector implements MembersInjector<ChooseGuidePresenter> {
  private final Provider<Application> applicationProvider;

  public ChooseGuidePresenterMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ChooseGuidePresenter instance) {
    injectApplication(instance);
  }

  public static MembersInjector<ChooseGuidePresenter> create(
      Provider<Application> applicationProvider) {
    return new ChooseGuidePresenterMembersInjector(applicationProvider);
  }

  public void injectApplication(ChooseGuidePresenter instance) {
    // A null instance fails at once with NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again here, separately from the value given to the constructor.
    instance.application = applicationProvider.get();
  }
}
