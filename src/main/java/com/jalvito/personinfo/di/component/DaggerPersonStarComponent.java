/*
 * Dagger component implementation that wires the star screen. build() checks that both
 * dependencies were set. initialize() then chains providers from Application to StarDataSource to
 * PersonStarPresenter, and inject() fills a PersonStarActivity through the members injector built
 * on that chain. None of the providers created here is wrapped in a caching provider. The Builder
 * setters must be called before build().
 */
package com.jalvito.personinfo.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.personinfo.activity.PersonStarActivity;
import com.jalvito.personinfo.activity.PersonStarActivity_MembersInjector;
import com.jalvito.personinfo.data.source.StarDataSource;
import com.jalvito.personinfo.data.source.StarDataSourceFactory;
import com.jalvito.personinfo.presenter.PersonStarPresenter;
import com.jalvito.personinfo.presenter.PersonStarPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonStarComponent implements PersonStarComponent {
  private Provider<PersonStarPresenter> presenterProvider;
  private MembersInjector<PersonStarActivity> activityMembersInjector;
  private Provider<StarDataSource> starDataSourceProvider;
  private Provider<Application> applicationProvider;
  private Provider<Activity> activityProvider;

  private DaggerPersonStarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Provides the Activity held by the ActivityModule that was set on the builder.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Adapts the parent ApplicationComponent into a Provider. The component is captured once, but
    // application() is called again on every get().
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            // A null from application() becomes an NPE with this message here, instead of reaching
            // the StarDataSource constructor.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: each provider takes the one assigned just before it, so reordering these
    // lines would hand a null provider to the next factory.
    this.starDataSourceProvider =
        StarDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterProvider =
        PersonStarPresenterFactory.create(MembersInjectors.noOp(), starDataSourceProvider);

    // The activity injector only receives the presenter provider; the data source and application
    // are reached through it.
    this.activityMembersInjector =
        PersonStarActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PersonStarActivity activity) {
    // Only fills the injected fields of an activity the caller already created; this component
    // never constructs the activity.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule appModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing either dependency throws IllegalStateException naming the class, rather than failing
     * later inside a provider.
     */
    public PersonStarComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonStarComponent(this);
    }

    public Builder setAppModule(ActivityModule appModule) {
      // checkNotNull rejects null at once, so a null module is reported at the setter rather than
      // at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
