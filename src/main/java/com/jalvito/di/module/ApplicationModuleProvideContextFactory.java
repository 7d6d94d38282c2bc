/*
 * Dagger provider for the @ApplicationContext Context, which ApplicationModule serves as its
 * Application. Every get call goes through provideContext, which rejects a null from the module
 * with an exception.
 */
package com.jalvito.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModuleProvideContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  /**
   * Returns the same object the module provides as its Application, typed as a Context.
   */
  public Context provideContext() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModuleProvideContextFactory(module);
  }
}
