/*
 * Implements BirthdayListComponent with chained Dagger providers. A Builder collects an
 * ActivityModule and an ApplicationComponent, and build refuses to proceed unless both are set.
 * initialize links factories so the Application feeds both the presenter's members injector and
 * the BirthdayApi data source; those build the BirthdayListPresenter provider, which feeds the
 * fragment's members injector. inject runs that chain for one BirthdayListFragment, and activity()
 * returns what the module's factory supplies.
 */
package com.jalvito.birthday.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.birthday.activity.BirthdayListFragment;
import com.jalvito.birthday.activity.BirthdayListFragment_MembersInjector;
import com.jalvito.birthday.injection.BirthdayListPresenter;
import com.jalvito.birthday.injection.BirthdayListPresenter_Factory;
import com.jalvito.birthday.injection.BirthdayListPresenter_MembersInjector;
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

public final class DaggerBirthdayListComponent implements BirthdayListComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<BirthdayApi> dataSourceProvider;

  private MembersInjector<BirthdayListPresenter> presenterMembersInjector;

  private Provider<BirthdayListPresenter> presenterProvider;

  private MembersInjector<BirthdayListFragment> fragmentMembersInjector;

  private DaggerBirthdayListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.module);

    // Each get asks applicationComponent.application() again rather than caching it, and a null
    // Application becomes a NullPointerException with Dagger's message.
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
    // source, then presenter factory, then fragment injector; moving a line earlier would pass a
    // still-null field into its factory.
    this.presenterMembersInjector =
        BirthdayListPresenter_MembersInjector.create(applicationProvider);

    // The data source gets a no-op members injector, so nothing is injected into it after
    // construction.
    this.dataSourceProvider =
        BirthdayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterProvider =
        BirthdayListPresenter_Factory.create(presenterMembersInjector, dataSourceProvider);

    this.fragmentMembersInjector =
        BirthdayListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(BirthdayListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BirthdayListComponent build() {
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
      return new DaggerBirthdayListComponent(this);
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
