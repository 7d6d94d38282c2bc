/*
 * Wires the member guide list component in the order used by initialize: activity from the
 * activity module, application from the application component, then a presenter members injector
 * and a MemberApi provider, both fed the application provider, then the presenter factory using
 * those two, and finally the activity injector using the presenter provider. Reordering these
 * assignments would pass a still-null field to a factory. A component is obtained only through the
 * builder.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.MemberGuideListActivity;
import com.jalvito.member.activity.MemberGuideListActivityMembersInjector;
import com.jalvito.member.presenter.MemberGuideListPresenter;
import com.jalvito.member.presenter.MemberGuideListPresenterFactory;
import com.jalvito.member.presenter.MemberGuideListPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberGuideListComponentImpl implements MemberGuideListComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MemberGuideListPresenter> presenterInjector;

  private Provider<MemberApi> basePresenterProvider;

  /**
   * Provides the presenter from the factory; the activity injector uses it on each inject call.
   */
  private Provider<MemberGuideListPresenter> presenterProvider;

  private MembersInjector<MemberGuideListActivity> activityInjector;

  private MemberGuideListComponentImpl(MemberGuideListComponentBuilder builder) {
    assert builder != null;
    // All providers are created here once, so a component's wiring is fixed after construction.
    initialize(builder);
  }

  public static MemberGuideListComponentBuilder builder() {
    return new MemberGuideListComponentBuilder();
  }

  private void initialize(final MemberGuideListComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
            // Copies the application component from the builder at factory creation time.
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            // Reads application() on each call; a null return fails with this message instead of
            // being handed out.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector =
        MemberGuideListPresenterMembersInjector.create(this.applicationProvider);

    // No members are injected into the MemberApi; it is built from the application provider alone.
    this.basePresenterProvider =
        MemberApiFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // The presenter factory gets the injector and the MemberApi provider but not the application
    // provider.
    this.presenterProvider =
        MemberGuideListPresenterFactory.create(
            presenterInjector, this.basePresenterProvider);

    this.activityInjector = MemberGuideListActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    // Delegates to the activity module's factory on every call.
    return activityProvider.get();
  }

  @Override
  public void inject(MemberGuideListActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class MemberGuideListComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private MemberGuideListComponentBuilder() {}

    public MemberGuideListComponent build() {
      // Missing inputs fail here before any wiring; the activity module is checked before the
      // application component.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberGuideListComponentImpl(this);
    }

    public MemberGuideListComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MemberGuideListComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
