/*
 * Implements WXPayManualComponent with three providers fixed in initialize. An Application
 * provider backed by the ApplicationComponent comes first, then a members injector and a factory
 * for WXPayManualPresenter that both take it, then the activity injector built on the presenter
 * provider. The order matters, because each assignment passes the value of a field set earlier.
 */
package com.jalvito.onlinepos.component;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.WXPayManualActivity;
import com.jalvito.onlinepos.activity.WXPayManualActivityInjector;
import com.jalvito.onlinepos.presenter.WXPayManualPresenter;
import com.jalvito.onlinepos.presenter.WXPayManualPresenter_Factory;
import com.jalvito.onlinepos.presenter.WXPayManualPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXPayManualComponent implements WXPayManualComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<WXPayManualPresenter> wxPayManualPresenterInjector;

  private Provider<WXPayManualPresenter> wxPayManualPresenterProvider;

  private MembersInjector<WXPayManualActivity> wxPayManualInjector;

  private DaggerWXPayManualComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The ApplicationComponent is copied once from the builder, and application() is called and
    // null-checked on every get.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return getApplication();
          }

          public Application getApplication() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come before the factory line, which takes this injector as its first argument.
    this.wxPayManualPresenterInjector =
        WXPayManualPresenter_MembersInjector.create(applicationProvider);

    // The factory receives both the presenter injector and the Application provider.
    this.wxPayManualPresenterProvider =
        WXPayManualPresenter_Factory.create(wxPayManualPresenterInjector, applicationProvider);

    // Building this last gives it the presenter provider that is already set.
    this.wxPayManualInjector =
        WXPayManualActivityInjector.createMembersInjector(wxPayManualPresenterProvider);
  }

  @Override
  public void inject(WXPayManualActivity wxPayManualActivity) {
    // Delegates to the injector wired in initialize.
    wxPayManualInjector.injectMembers(wxPayManualActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WXPayManualComponent build() {
      // build throws IllegalStateException naming ApplicationComponent if the setter below was
      // never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXPayManualComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // The module is checked for null and not kept.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws here on null, before build runs.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
