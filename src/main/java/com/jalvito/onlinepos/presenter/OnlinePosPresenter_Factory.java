/*
 * Builds a new OnlinePosPresenter on every get(). It pulls the application, system-code API and
 * warehouse API from their providers and passes them to the constructor. It then runs the members
 * injector on the new object, which sets its injected application field. create is the static
 * entry point that wraps the four dependencies.
 */
package com.jalvito.onlinepos.presenter;

import android.app.Application;

import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.WareHouseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new OnlinePosPresenter per get() from the application and the two APIs, then sets its
 * injected application field.
 */
public final class OnlinePosPresenter_Factory implements Factory<OnlinePosPresenter> {
  private final MembersInjector<OnlinePosPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<SystemCodeApi> systemCodeApiProvider;

  private final Provider<WareHouseApi> wareHouseApiProvider;

  public OnlinePosPresenter_Factory(
      MembersInjector<OnlinePosPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<SystemCodeApi> systemCodeApiProvider,
      Provider<WareHouseApi> wareHouseApiProvider) {
    // Each dependency is checked with assert, which runs only when assertions are enabled. Without
    // them, a null provider is stored as is and fails later when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert systemCodeApiProvider != null;
    this.systemCodeApiProvider = systemCodeApiProvider;
    assert wareHouseApiProvider != null;
    this.wareHouseApiProvider = wareHouseApiProvider;
  }

  @Override
  public OnlinePosPresenter get() {
    // Constructor injection comes first and field injection second, so the application field is
    // set only after the constructor returns. No instance is cached, so each call returns a
    // distinct presenter.
    return MembersInjectors.injectMembers(membersInjector, new OnlinePosPresenter(
        applicationProvider.get(), systemCodeApiProvider.get(), wareHouseApiProvider.get()));
  }

  public static Factory<OnlinePosPresenter> create(
      MembersInjector<OnlinePosPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<SystemCodeApi> systemCodeApiProvider,
      Provider<WareHouseApi> wareHouseApiProvider) {
    return new OnlinePosPresenter_Factory(membersInjector, applicationProvider, systemCodeApiProvider, wareHouseApiProvider);
  }
}
