/*
 * Implements the analyze-screen component as a chain of providers built once in the constructor.
 * The Application comes from the parent ApplicationComponent and feeds both the presenter's
 * members injector and the PublicityApi provider. Those two feed the presenter provider, which in
 * turn backs the activity's members injector. Callers get an instance only through builder(): they
 * set both the module and the parent component, then call build(). After that, inject(activity)
 * fills the activity's injected fields and activity() returns the activity supplied by
 * ActivityModule.
 */
package com.jalvito.publicity.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.api2.PublicityApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.publicity.presenter.PublicityAnalyzePresenter;
import com.jalvito.publicity.presenter.PublicityAnalyzePresenter_Factory;
import com.jalvito.publicity.presenter.PublicityAnalyzePresenter_MembersInjector;
import com.jalvito.publicity.activity.PublicityAnalyzeActivity;
import com.jalvito.publicity.activity.PublicityAnalyzeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityAnalyzeComponentImpl implements PublicityAnalyzeComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<PublicityAnalyzePresenter> presenterMembersInjector;

  private Provider<PublicityApi> helperProvider;

  private Provider<PublicityAnalyzePresenter> presenterProvider;

  private MembersInjector<PublicityAnalyzeActivity> activityMembersInjector;

  private PublicityAnalyzeComponentImpl(PublicityAnalyzeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PublicityAnalyzeComponentBuilder builder() {
    return new PublicityAnalyzeComponentBuilder();
  }

  private void initialize(final PublicityAnalyzeComponentBuilder builder) {

    // Reads the module the builder holds at construction time, so setting a different module on
    // the builder later does not affect this component.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Adapts the parent component into a provider. Each get() calls
    // ApplicationComponent.application() again, and a null result throws NullPointerException with
    // the message below instead of reaching the presenter or the API.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public Application get() {
            return application();
          }

          public Application application() {
            return Preconditions.checkNotNull(
                component.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        PublicityAnalyzePresenter_MembersInjector.create(applicationProvider);

    // PublicityApi is built with a no-op members injector, so none of its fields are injected, and
    // the application provider is its only input.
    this.helperProvider = PublicityApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Must follow the assignments of presenterMembersInjector and helperProvider; if moved above
    // them, create would receive null fields.
    this.presenterProvider =
        PublicityAnalyzePresenter_Factory.create(this.presenterMembersInjector, this.helperProvider);

    this.activityMembersInjector =
        PublicityAnalyzeActivity_MembersInjector.create(this.presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PublicityAnalyzeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. build() checks activityModule first, so when both are
   * missing the exception names ActivityModule. Each setter rejects null at once and may be called
   * again to replace a value before build().
   */
  public static final class PublicityAnalyzeComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private PublicityAnalyzeComponentBuilder() {}

    public PublicityAnalyzeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new PublicityAnalyzeComponentImpl(this);
    }

    public PublicityAnalyzeComponentBuilder setActivityModule(
        ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public PublicityAnalyzeComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
