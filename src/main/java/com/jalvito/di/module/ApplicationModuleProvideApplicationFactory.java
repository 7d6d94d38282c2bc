/*
 * Dagger provider that obtains the Application from an ApplicationModule. Each get call asks the
 * module again, with no caching of its own, and a null result throws because the @Provides method
 * is not @Nullable.
 */
package com.jalvito.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModuleProvideApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication();
  }

  /**
   * Returns the module's value unchanged after the null check.
   */
  public Application provideApplication() {
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModuleProvideApplicationFactory(module);
  }
}
