/*
 * Creates ProblemPresenter instances for injection. Each get call builds a new presenter from the
 * application provider's current value, then applies the members injector to it.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemPresenterFactory implements Factory<ProblemPresenter> {
  private final MembersInjector<ProblemPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  @Override
public ProblemPresenter get() {
    return createInstance();
  }

  public ProblemPresenterFactory(MembersInjector<ProblemPresenter> membersInjector, Provider<Application> applicationProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ProblemPresenter createInstance() {
    // The presenter builds its own ShopApi in its constructor, so each instance created here also
    // gets a new API object.
    return MembersInjectors.injectMembers(membersInjector, new ProblemPresenter(applicationProvider.get()));
  }

  public static Factory<ProblemPresenter> create(MembersInjector<ProblemPresenter> membersInjector, Provider<Application> applicationProvider) {
    return new ProblemPresenterFactory(membersInjector, applicationProvider);
  }
}
