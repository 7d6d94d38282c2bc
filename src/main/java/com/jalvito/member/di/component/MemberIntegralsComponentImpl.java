/*
 * Builds the object graph that fills a MembersIntegralsActivity. The constructor runs initialize()
 * once, which chains providers: the Application comes from the ApplicationComponent, a MemberApi
 * provider is built on it, and a MembersIntegralsPresenter provider is built on both. The activity
 * injector sits on top of that presenter provider. The Builder must receive both an ActivityModule
 * and an ApplicationComponent before build(). The module backs activity(), and the component backs
 * every Application lookup. Later calls only read the provider fields set during construction.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.MembersIntegralsActivity;
import com.jalvito.member.activity.MembersIntegralsActivityMembersInjector;
import com.jalvito.member.presenter.MembersIntegralsPresenter;
import com.jalvito.member.presenter.MembersIntegralsPresenterFactory;
import com.jalvito.member.presenter.MembersIntegralsPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MemberIntegralsComponentImpl implements MemberIntegralsComponent {
  private Provider<Activity> activity;

  private Provider<Application> application;

  private MembersInjector<MembersIntegralsPresenter> membersIntegralsPresenterInjector;

  private Provider<MemberApi> presenterProvider;

  private Provider<MembersIntegralsPresenter> membersIntegralsPresenterProvider;

  private MembersInjector<MembersIntegralsActivity> membersIntegralsActivityInjector;

  private MemberIntegralsComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() passes itself, so this path never supplies
    // null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.activityModule directly, which build() has already checked is non-null.
    this.activity = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Does not cache: each get() asks the ApplicationComponent again, and a null result throws
    // NullPointerException with the message below.
    this.application =
        new Factory<Application>() {
          // The component is read from the builder once, when this factory is created.
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public Application get() {
            return this.provideApplication();
          }

          public Application provideApplication() {
            return Preconditions.checkNotNull(
                this.component.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each assignment from here on passes fields set above it into create(), so this order must
    // hold; moving one up would hand a still-null provider to its factory.
    this.membersIntegralsPresenterInjector =
        MembersIntegralsPresenterMembersInjector.create(application);

    // MemberApi gets a no-op members injector, while the presenter below gets one built on
    // application.
    this.presenterProvider = MemberApiFactory.create(MembersInjectors.noOp(), application);

    // The presenter is assembled from its members injector plus the application and MemberApi
    // providers assigned just above.
    this.membersIntegralsPresenterProvider =
        MembersIntegralsPresenterFactory.create(
            membersIntegralsPresenterInjector, application, presenterProvider);

    this.membersIntegralsActivityInjector =
        MembersIntegralsActivityMembersInjector.create(membersIntegralsPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Delegates to the provider made from the builder's ActivityModule in initialize().
    return activity.get();
  }

  @Override
  public void inject(MembersIntegralsActivity activity) {
    // Fills the activity's injectable members, pulling a presenter through
    // membersIntegralsPresenterProvider.
    membersIntegralsActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MemberIntegralsComponent build() {
      // The checks run in this order, so when both are missing the error names ActivityModule, as
      // in "com.jalvito.di.module.ActivityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberIntegralsComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
