/*
 * Implements SendMessageComponent by wiring Dagger providers and member injectors once, when the
 * component is built. A caller sets an ActivityModule and an ApplicationComponent on the Builder,
 * and build checks both before constructing. The Application read from the parent component feeds
 * the presenter's members injector, the MemberApi factory and the presenter factory. The presenter
 * provider then feeds the activity's members injector, which inject runs on a SendMessageActivity.
 */
package com.jalvito.sendhelper.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.sendhelper.activitiy.SendMessageActivity;
import com.jalvito.sendhelper.activitiy.SendMessageActivity_MembersInjector;
import com.jalvito.sendhelper.presenter.SendMessagePresenter;
import com.jalvito.sendhelper.presenter.SendMessagePresenter_Factory;
import com.jalvito.sendhelper.presenter.SendMessagePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendMessageComponentImpl
    implements SendMessageComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<SendMessagePresenter> presenterInjector;

  private Provider<MemberApi> dataProvider;

  private Provider<SendMessagePresenter> presenterProvider;

  private MembersInjector<SendMessageActivity> activityInjector;

  private SendMessageComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before anything that takes it:
   * applicationProvider comes first, presenterInjector and dataProvider come before
   * presenterProvider, and presenterProvider comes before activityInjector.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.module);

    // Asks the parent component for the application on every get; if application() returns null,
    // checkNotNull throws NullPointerException with the given message instead of passing null on.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return getApplication();
          }

          public Application getApplication() {
            return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = SendMessagePresenter_MembersInjector.create(applicationProvider);

    // MemberApi gets the no-op members injector, so none of its members are injected; the factory
    // receives only that injector and the Application provider.
    this.dataProvider = MemberApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The three arguments must follow the order SendMessagePresenter_Factory.create declares:
    // presenter injector, MemberApi provider, Application provider.
    this.presenterProvider = SendMessagePresenter_Factory.create(presenterInjector, dataProvider, applicationProvider
    );

    this.activityInjector = SendMessageActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SendMessageActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * setters already reject null, so a set field is never null here. Each call builds a separate
     * component.
     */
    public SendMessageComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SendMessageComponentImpl(this);
    }

    public Builder module(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
