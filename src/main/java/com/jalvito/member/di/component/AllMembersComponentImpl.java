/*
 * Builds the all-members component as a chain of providers: the activity module yields the
 * activity, the application component yields the application, and these feed a MemberApi provider
 * and a presenter provider that the activity injector uses. initialize creates them in dependency
 * order, each factory receiving providers made before it. Instances come only from the builder.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.AllMembersActivity;
import com.jalvito.member.activity.AllMembersActivity_MembersInjector;
import com.jalvito.member.presenter.AllMembersPresenter;
import com.jalvito.member.presenter.AllMembersPresenterFactory;
import com.jalvito.member.presenter.AllMembersPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllMembersComponentImpl implements AllMembersComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<AllMembersPresenter> presenterInjector;

  /**
   * Supplies the MemberApi given to the presenter factory; the name aside, it produces no
   * presenter.
   */
  private Provider<MemberApi> basePresenterProvider;

  private Provider<AllMembersPresenter> presenterProvider;

  private MembersInjector<AllMembersActivity> activityInjector;

  private AllMembersComponentImpl(AllMembersComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AllMembersComponentBuilder builder() {
    return new AllMembersComponentBuilder();
  }

  private void initialize(final AllMembersComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Asks the application component on every get instead of caching, and fails with the given
    // message if application() returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
            // Copies the builder's component when the factory is created, so later setter calls on
            // that builder do not affect this component.
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector =
        AllMembersPresenterMembersInjector.create(this.applicationProvider);

    // noOp means the MemberApi gets no member injection after its construction, only the
    // application provider.
    this.basePresenterProvider =
        MemberApiFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // Built after the injector and MemberApi provider because the factory takes both, plus the
    // application provider.
    this.presenterProvider =
        AllMembersPresenterFactory.create(
            presenterInjector, this.applicationProvider, this.basePresenterProvider);

    // Created last since it needs the finished presenter provider; inject relies on it.
    this.activityInjector = AllMembersActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AllMembersActivity allMembersActivity) {
    activityInjector.injectMembers(allMembersActivity);
  }

  public static final class AllMembersComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private AllMembersComponentBuilder() {}

    public AllMembersComponent build() {
      // For example, build called after only setApplicationComponent throws here, naming
      // ActivityModule, before any provider is created.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AllMembersComponentImpl(this);
    }

    public AllMembersComponentBuilder setActivityModule(ActivityModule activityModule) {
      // A null argument fails here at once, so build's null checks catch only setters never
      // called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public AllMembersComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
