/*
 * Wires SetContactActivity's dependencies as a chain of providers. The Application from the
 * supplied ApplicationComponent feeds the presenter's members injector and the MemberApi provider.
 * All three then build the presenter provider, and inject hands that provider's presenter to the
 * activity. build requires both the activity module and the application component.
 */
package com.jalvito.contact.di;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.contact.activity.SetContactActivity;
import com.jalvito.contact.activity.SetContactActivityMembersInjector;
import com.jalvito.contact.presenter.SetContactPresenter;
import com.jalvito.contact.presenter.SetContactPresenter_Factory;
import com.jalvito.contact.presenter.SetContactPresenter_MembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetContactComponentImpl implements SetContactComponent {
  private Provider<Application> applicationProvider;

  private Provider<MemberApi> dataProvider;

  private MembersInjector<SetContactPresenter> presenterMembersInjector;

  private Provider<SetContactPresenter> presenterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<SetContactActivity> activityMembersInjector;

  private SetContactComponentImpl(SetContactComponentBuilder builder) {
    // Active only with JVM assertions enabled; build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static SetContactComponentBuilder builder() {
    return new SetContactComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SetContactComponentBuilder builder) {

    // Each step reads fields assigned by the steps above it, so this order must be kept or a
    // factory receives a null provider.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Captures the builder's ApplicationComponent once. application() is called on every get, and
    // a null result fails with the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        SetContactPresenter_MembersInjector.create(applicationProvider);

    // With the no-op injector, the created MemberApi gets no fields set.
    this.dataProvider =
        MemberApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // This presenter factory takes applicationProvider directly as well as the members injector
    // and data provider, so all three must be assigned before this line.
    this.presenterProvider =
        SetContactPresenter_Factory.create(presenterMembersInjector, applicationProvider, dataProvider);

    this.activityMembersInjector =
        SetContactActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SetContactActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class SetContactComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private SetContactComponentBuilder() {}

    /**
     * Either missing part throws IllegalStateException naming its type, with the activity module
     * checked first.
     */
    public SetContactComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SetContactComponentImpl(this);
    }

    public SetContactComponentBuilder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately, so build only has to detect a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public SetContactComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
