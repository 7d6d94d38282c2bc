/*
 * Wires the member detail edit component. The application provider, read from the application
 * component, feeds the presenter members injector and the MemberApi factory; the presenter factory
 * then takes the injector and the MemberApi provider but not the application, and the activity
 * injector takes the presenter provider. initialize must keep this order because each step uses
 * providers assigned before it. Components come only from the builder, which requires both the
 * activity module and the application component.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.MemberDetailEditActivity;
import com.jalvito.member.activity.MemberDetailEditActivityMembersInjector;
import com.jalvito.member.presenter.MemberDetailEditPresenter;
import com.jalvito.member.presenter.MemberDetailEditPresenterFactory;
import com.jalvito.member.presenter.MemberDetailEditPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberDetailEditComponentImpl implements MemberDetailEditComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  /**
   * Runs after the presenter is constructed; within this component it is the only path giving the
   * presenter the application provider.
   */
  private MembersInjector<MemberDetailEditPresenter> presenterInjector;

  /**
   * Provides the MemberApi handed to the presenter factory, despite the field name.
   */
  private Provider<MemberApi> basePresenterProvider;

  private Provider<MemberDetailEditPresenter> presenterProvider;

  private MembersInjector<MemberDetailEditActivity> activityInjector;

  private MemberDetailEditComponentImpl(MemberDetailEditComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MemberDetailEditComponentBuilder builder() {
    return new MemberDetailEditComponentBuilder();
  }

  private void initialize(final MemberDetailEditComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    this.applicationProvider =
        new Factory<Application>() {
          // Holds the application component copied from the builder when the factory is created.
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            // Every get asks the component again, and a null application fails with this message.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector =
        MemberDetailEditPresenterMembersInjector.create(this.applicationProvider);

    // The no-op injector leaves the MemberApi without field injection after construction.
    this.basePresenterProvider =
        MemberApiFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // Requires presenterInjector and basePresenterProvider, both assigned just above.
    this.presenterProvider =
        MemberDetailEditPresenterFactory.create(
            presenterInjector, this.basePresenterProvider);

    // Assigned last; inject passes the activity to this injector.
    this.activityInjector =
        MemberDetailEditActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MemberDetailEditActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class MemberDetailEditComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private MemberDetailEditComponentBuilder() {}

    public MemberDetailEditComponent build() {
      // For example, build on a builder with only setApplicationComponent called throws here
      // naming ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberDetailEditComponentImpl(this);
    }

    public MemberDetailEditComponentBuilder setActivityModule(ActivityModule activityModule) {
      // A null module fails at this call.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MemberDetailEditComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
