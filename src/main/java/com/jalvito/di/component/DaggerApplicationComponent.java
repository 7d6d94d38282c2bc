/*
 * Implements ApplicationComponent on top of provider factories from an ApplicationModule. A caller
 * gets a Builder, must supply the module, and then calls build(), whose constructor creates one
 * provider per exposed type. Each accessor then returns its provider's get().
 */
package com.jalvito.di.component;

import android.app.Application;
import android.content.Context;

import com.jalvito.di.module.ApplicationModule;
import com.jalvito.di.module.ApplicationModuleProvideApplicationFactory;
import com.jalvito.di.module.ApplicationModuleProvideContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;
  private Provider<Application> applicationProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers are created from the same module instance held by the builder, so context()
    // and application() draw from one module.
    this.contextProvider = ApplicationModuleProvideContextFactory.create(builder.applicationModule);

    this.applicationProvider =
        ApplicationModuleProvideApplicationFactory.create(builder.applicationModule);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Calling build() without first calling applicationModule() fails here, instead of producing
      // providers with no module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
