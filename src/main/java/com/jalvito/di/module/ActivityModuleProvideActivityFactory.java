/*
 * Dagger provider that obtains the Activity from an ActivityModule. get delegates to
 * provideActivity, which throws if the module returns null, because the @Provides method is not
 * marked @Nullable.
 */
package com.jalvito.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModuleProvideActivityFactory(ActivityModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails later, on first
    // use.
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity();
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModuleProvideActivityFactory(module);
  }
}
