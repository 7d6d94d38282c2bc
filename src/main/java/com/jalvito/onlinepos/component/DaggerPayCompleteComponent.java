/*
 * Implements PayCompleteComponent without any providers: inject hands the activity to a no-op
 * members injector. The Builder still requires an ApplicationComponent before build succeeds, and
 * the constructor reads nothing from the builder.
 */
package com.jalvito.onlinepos.component;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.PayCompleteActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPayCompleteComponent
    implements PayCompleteComponent {
  private DaggerPayCompleteComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PayCompleteActivity payCompleteActivity) {
    // Injecting with noOp leaves every field of the activity as it was.
    MembersInjectors.noOp()
        .injectMembers(payCompleteActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PayCompleteComponent build() {
      // This check is the only condition that must hold for the component to be created.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayCompleteComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // Only rejects null and keeps nothing.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected immediately.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
