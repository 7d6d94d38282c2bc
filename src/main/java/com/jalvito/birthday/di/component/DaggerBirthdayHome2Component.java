/*
 * Implements BirthdayHome2Component with chained Dagger providers. A Builder collects an
 * ActivityModule and an ApplicationComponent, and build refuses to proceed unless both are set.
 * initialize then links factories so the Application feeds both the presenter's members injector
 * and the BirthdayApi data source; those two build the BirthdayHomePresenter provider, which feeds
 * the activity's members injector. inject runs that chain for one activity, and activity() returns
 * what the module's factory supplies.
 */
package com.jalvito.birthday.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.birthday.activity.BirthdayHome2Activity;
import com.jalvito.birthday.activity.BirthdayHome2Activity_MembersInjector;
import com.jalvito.birthday.injection.BirthdayHomePresenter;
import com.jalvito.birthday.injection.BirthdayHomePresenter_Factory;
import com.jalvito.birthday.injection.BirthdayHomePresenter_MembersInjector;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.api2.BirthdayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBirthdayHome2Component implements BirthdayHome2Component {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<BirthdayApi> dataSourceProvider;

  private MembersInjector<BirthdayHomePresenter> presenterMembersInjector;

  private Provider<BirthdayHomePresenter> presenterProvider;

  private MembersInjector<BirthdayHome2Activity> activityMembersInjector;

  private DaggerBirthdayHome2Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.module);

    // Each get asks applicationComponent.application() again rather than caching it, and a null
    // Application becomes a NullPointerException carrying Dagger's message.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Fields are built in dependency order, application provider, then presenter injector and data
    // source, then presenter factory, then activity injector; moving a line earlier would pass a
    // still-null field into its factory.
    this.presenterMembersInjector =
        BirthdayHomePresenter_MembersInjector.create(applicationProvider);

    // The data source gets a no-op members injector, so nothing is injected into it after
    // construction.
    this.dataSourceProvider =
        BirthdayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterProvider =
        BirthdayHomePresenter_Factory.create(presenterMembersInjector, dataSourceProvider);

    this.activityMembersInjector =
        BirthdayHome2Activity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(BirthdayHome2Activity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BirthdayHome2Component build() {
      // Both builder values are required; the module is checked first, and the first missing one
      // raises IllegalStateException naming its class.
      if (module == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBirthdayHome2Component(this);
    }

    public Builder setModule(ActivityModule module) {
      // A null argument fails here at once with NullPointerException, so build's null checks only
      // catch a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
