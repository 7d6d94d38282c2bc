/*
 * Builds the edit-screen component's provider graph once, during construction. The parent
 * component's Application feeds the presenter's members injector, the PublicityApi provider and,
 * unlike the sibling screens, the presenter factory directly. The presenter provider then backs
 * the activity's members injector. Instances come from builder(), which needs both ActivityModule
 * and ApplicationComponent before build(). inject(activity) populates the activity's fields, and
 * activity() returns the module's activity.
 */
package com.jalvito.publicity.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.api2.PublicityApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.publicity.presenter.PublicityEditPresenter;
import com.jalvito.publicity.presenter.PublicityEditPresenter_Factory;
import com.jalvito.publicity.presenter.PublicityEditPresenter_MembersInjector;
import com.jalvito.publicity.activity.PublicityEditActivity;
import com.jalvito.publicity.activity.PublicityEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityEditComponentImpl implements PublicityEditComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<PublicityEditPresenter> presenterMembersInjector;

  private Provider<PublicityApi> helperProvider;

  private Provider<PublicityEditPresenter> presenterProvider;

  private MembersInjector<PublicityEditActivity> activityMembersInjector;

  private PublicityEditComponentImpl(PublicityEditComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PublicityEditComponentBuilder builder() {
    return new PublicityEditComponentBuilder();
  }

  private void initialize(final PublicityEditComponentBuilder builder) {

    // Uses whatever module the builder holds right now; replacing it on the builder afterwards has
    // no effect here.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Turns the parent component into a provider. It calls application() on every get(), and a
    // null result raises a NullPointerException with the message below.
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
        PublicityEditPresenter_MembersInjector.create(applicationProvider);

    // PublicityApi receives no field injection, because of the no-op injector, and takes only the
    // Application provider.
    this.helperProvider = PublicityApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The edit presenter's factory takes the Application provider as a third input in addition to
    // the injector and the API provider. All three must be assigned before this line, or null is
    // passed to create.
    this.presenterProvider =
        PublicityEditPresenter_Factory.create(
            this.presenterMembersInjector, this.helperProvider, applicationProvider);

    this.activityMembersInjector =
        PublicityEditActivity_MembersInjector.create(this.presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PublicityEditActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and the parent component. build() reports a missing ActivityModule before a
   * missing ApplicationComponent. Each setter throws on null and replaces any earlier value.
   */
  public static final class PublicityEditComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private PublicityEditComponentBuilder() {}

    public PublicityEditComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new PublicityEditComponentImpl(this);
    }

    public PublicityEditComponentBuilder setActivityModule(
        ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public PublicityEditComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
