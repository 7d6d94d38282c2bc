/*
 * Creates the make-screen component, whose provider graph is assembled once from the builder's
 * inputs. The Application from the parent component flows into the presenter's members injector
 * and the PublicityApi provider. Those two combine in the presenter provider, which
 * PublicityMakeActivityMembersInjector uses to fill the activity. Use builder(), set both
 * ActivityModule and ApplicationComponent, and then call build(). After that, inject(activity)
 * fills the activity's fields and activity() delegates to the module-backed provider.
 */
package com.jalvito.publicity.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.api2.PublicityApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.publicity.presenter.PublicityMakePresenter;
import com.jalvito.publicity.presenter.PublicityMakePresenter_Factory;
import com.jalvito.publicity.presenter.PublicityMakePresenter_MembersInjector;
import com.jalvito.publicity.activity.PublicityMakeActivity;
import com.jalvito.publicity.activity.PublicityMakeActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityMakeComponentImpl implements PublicityMakeComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<PublicityMakePresenter> presenterMembersInjector;

  private Provider<PublicityApi> helperProvider;

  private Provider<PublicityMakePresenter> presenterProvider;

  private MembersInjector<PublicityMakeActivity> activityMembersInjector;

  private PublicityMakeComponentImpl(PublicityMakeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PublicityMakeComponentBuilder builder() {
    return new PublicityMakeComponentBuilder();
  }

  private void initialize(final PublicityMakeComponentBuilder builder) {

    // Binds to the module reference present in the builder at this moment, independent of any
    // later change to the builder.
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Wraps the parent component as a Provider. Each get() re-queries application(), and a null
    // result throws NullPointerException with the given message instead of flowing onward.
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
        PublicityMakePresenter_MembersInjector.create(applicationProvider);

    // The API object gets no member injection, because the injector is a no-op, and it is built
    // from the Application provider alone.
    this.helperProvider = PublicityApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Relies on the two fields assigned just above; placed earlier, it would capture nulls.
    this.presenterProvider =
        PublicityMakePresenter_Factory.create(this.presenterMembersInjector, this.helperProvider);

    this.activityMembersInjector =
        PublicityMakeActivityMembersInjector.create(this.presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PublicityMakeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both inputs before build(), which checks the module first and the parent component
   * second. Setters throw on null and can overwrite a prior value.
   */
  public static final class PublicityMakeComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private PublicityMakeComponentBuilder() {}

    public PublicityMakeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new PublicityMakeComponentImpl(this);
    }

    public PublicityMakeComponentBuilder setActivityModule(
        ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public PublicityMakeComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
