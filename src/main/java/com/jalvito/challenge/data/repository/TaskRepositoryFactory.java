/*
 * Injection factory that builds a TaskRepository from the Application supplied by its provider,
 * then applies the members injector to the new object.
 */
package com.jalvito.challenge.data.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskRepositoryFactory implements Factory<TaskRepository> {
  private final MembersInjector<TaskRepository> membersInjector;
  private final Provider<Application> applicationProvider;

  @SuppressWarnings("unchecked")
  @Override
  public TaskRepository get() {
    // Delegates to createInstance, so each get returns a fresh TaskRepository rather than a shared
    // one.
    return createInstance();
  }
  
  public TaskRepositoryFactory(MembersInjector<TaskRepository> membersInjector,
                               Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public TaskRepository createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new TaskRepository(applicationProvider.get()));
  }

  /**
   * Static entry point used when wiring the component; it returns the factory typed as Factory.
   */
  public static Factory<TaskRepository> create(
      MembersInjector<TaskRepository> membersInjector, Provider<Application> applicationProvider) {
    return new TaskRepositoryFactory(membersInjector, applicationProvider);
  }
}
