/*
 * Wires the member detail component: the activity module gives the activity, the application
 * component gives the application, and the application provider feeds both the MemberApi factory
 * and the presenter factory. The presenter gets a no-op members injector, so nothing is injected
 * into it after construction. The activity injector, built last, fills the activity from the
 * presenter provider.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.activity.MemberDetailActivity_MembersInjector;
import com.jalvito.member.presenter.MemberDetailPresenter;
import com.jalvito.member.presenter.MemberDetailPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberDetailComponentImpl implements MemberDetailComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  /**
   * Provides the MemberApi passed to the presenter factory.
   */
  private Provider<MemberApi> basePresenterProvider;

  private Provider<MemberDetailPresenter> presenterProvider;

  private MembersInjector<MemberDetailActivity> activityInjector;

  private MemberDetailComponentImpl(MemberDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MemberDetailComponentBuilder builder() {
    return new MemberDetailComponentBuilder();
  }

  private void initialize(final MemberDetailComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
            // Captures the builder's application component when the factory is made; get reads
            // only this captured field.
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Application get() {
            // Fails with this message if the application component returns null, so callers of get
            // never see null.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created before the presenter provider, which takes it as an argument.
    this.basePresenterProvider =
        MemberApiFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // The no-op injector means the presenter receives only what the factory passes in: the
    // application and MemberApi providers.
    this.presenterProvider =
        MemberDetailPresenterFactory.create(
            MembersInjectors.noOp(),
            this.applicationProvider,
            this.basePresenterProvider);

    // Depends on the presenter provider above, so it is assigned last.
    this.activityInjector = MemberDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MemberDetailActivity memberDetailActivity) {
    activityInjector.injectMembers(memberDetailActivity);
  }

  public static final class MemberDetailComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private MemberDetailComponentBuilder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the activity module
     * first; an empty builder, for example, reports ActivityModule.
     */
    public MemberDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberDetailComponentImpl(this);
    }

    public MemberDetailComponentBuilder setActivityModule(ActivityModule activityModule) {
      // Rejects null immediately instead of deferring the failure to build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MemberDetailComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
