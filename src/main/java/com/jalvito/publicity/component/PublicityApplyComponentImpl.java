/*
 * Wires the apply-screen component by building a fixed chain of providers once, inside the private
 * constructor. The parent component's Application feeds the presenter's members injector and the
 * PublicityApi provider. Both of those feed the presenter provider, which the activity's members
 * injector then uses. An instance is obtained through builder(), where ActivityModule and
 * ApplicationComponent must both be set before build(). inject(activity) fills the activity's
 * fields, and activity() delegates to the module-backed provider.
 */
package com.jalvito.publicity.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.api2.PublicityApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.publicity.presenter.PublicityApplyPresenter;
import com.jalvito.publicity.presenter.PublicityApplyPresenter_Factory;
import com.jalvito.publicity.presenter.PublicityApplyPresenter_MembersInjector;
import com.jalvito.publicity.activity.PublicityApplyActivity;
import com.jalvito.publicity.activity.PublicityApplyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityApplyComponentImpl implements PublicityApplyComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<PublicityApplyPresenter> presenterMembersInjector;

  private Provider<PublicityApi> helperProvider;

  private Provider<PublicityApplyPresenter> presenterProvider;

  private MembersInjector<PublicityApplyActivity> activityMembersInjector;

  private PublicityApplyComponentImpl(PublicityApplyComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PublicityApplyComponentBuilder builder() {
    return new PublicityApplyComponentBuilder();
  }

  private void initialize(final PublicityApplyComponentBuilder builder) {

    // Captures the builder's current module reference, so later setter calls on the same builder
    // do not change what this component returns.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Bridges the parent component into a Provider. Every get() asks
    // ApplicationComponent.application() anew, and a null result is turned into a
    // NullPointerException with the message shown.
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
        PublicityApplyPresenter_MembersInjector.create(applicationProvider);

    // The no-op members injector leaves PublicityApi's fields untouched, and the Application
    // provider is the only dependency handed in.
    this.helperProvider = PublicityApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Depends on presenterMembersInjector and helperProvider already being assigned above;
    // reordering these steps would pass null into create.
    this.presenterProvider =
        PublicityApplyPresenter_Factory.create(this.presenterMembersInjector, this.helperProvider);

    this.activityMembersInjector =
        PublicityApplyActivity_MembersInjector.create(this.presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PublicityApplyActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds both required inputs until build(). The activityModule check runs first, so the first
   * missing piece reported is the module. Setters refuse null immediately and overwrite any
   * earlier value.
   */
  public static final class PublicityApplyComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private PublicityApplyComponentBuilder() {}

    public PublicityApplyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new PublicityApplyComponentImpl(this);
    }

    public PublicityApplyComponentBuilder setActivityModule(
        ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public PublicityApplyComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
