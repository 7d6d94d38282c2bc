/*
 * Injection factory that creates a ScanCodeRepository with the Application from its provider and
 * then runs the members injector on it. Nothing is cached, so every get builds a new repository.
 */
package com.jalvito.challenge.data.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanCodeRepositoryFactory implements Factory<ScanCodeRepository> {
  private final MembersInjector<ScanCodeRepository> membersInjector;
  private final Provider<Application> applicationProvider;

  @SuppressWarnings("unchecked")
  @Override
  public ScanCodeRepository get() {
    return createInstance();
  }

  public ScanCodeRepositoryFactory(MembersInjector<ScanCodeRepository> membersInjector,
                                   Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs first and injects members afterwards, so anything set by injection is not yet
   * available inside the constructor.
   */
  public ScanCodeRepository createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new ScanCodeRepository(applicationProvider.get()));
  }

  public static Factory<ScanCodeRepository> create(
      MembersInjector<ScanCodeRepository> membersInjector, Provider<Application> applicationProvider) {
    return new ScanCodeRepositoryFactory(membersInjector, applicationProvider);
  }
}
