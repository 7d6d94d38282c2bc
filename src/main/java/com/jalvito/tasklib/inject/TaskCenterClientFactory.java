/*
 * Supplies TaskCenterClient instances to Dagger. Each get() call builds a new client from the
 * Application provider's current value and then runs the members injector on it before returning
 * it. create() wraps the same two inputs in a factory.
 */
package com.jalvito.tasklib.inject;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskCenterClientFactory implements Factory<TaskCenterClient> {
  private final MembersInjector<TaskCenterClient> membersInjector;
  private final Provider<Application> applicationProvider;

  public TaskCenterClientFactory(
      MembersInjector<TaskCenterClient> membersInjector, Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskCenterClient get() {
    // The constructor runs first and member injection second, so injected fields are filled on a
    // fully built client; no instance is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new TaskCenterClient(applicationProvider.get()));
  }

  public static Factory<TaskCenterClient> create(
      MembersInjector<TaskCenterClient> membersInjector, Provider<Application> applicationProvider) {
    return new TaskCenterClientFactory(membersInjector, applicationProvider);
  }
}
