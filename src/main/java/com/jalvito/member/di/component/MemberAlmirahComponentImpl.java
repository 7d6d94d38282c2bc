/*
 * Wires the almirah component from two sources, the activity module and the application component.
 * The application provider feeds a presenter members injector and then the presenter factory,
 * whose provider the activity injector uses when inject is called; no API provider is involved
 * here. A component can only be made through the builder, which checks both inputs.
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.MemberAlmirahActivity;
import com.jalvito.member.activity.MemberAlmirahActivity_MembersInjector;
import com.jalvito.member.presenter.MemberAlmirahPresenter;
import com.jalvito.member.presenter.MemberAlmirahPresenterFactory;
import com.jalvito.member.presenter.MemberAlmirahPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberAlmirahComponentImpl implements MemberAlmirahComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MemberAlmirahPresenter> presenterInjector;

  private Provider<MemberAlmirahPresenter> presenterProvider;

  private MembersInjector<MemberAlmirahActivity> activityInjector;

  private MemberAlmirahComponentImpl(MemberAlmirahComponentBuilder builder) {
    // Checked only with assertions enabled; build has already ensured a complete builder.
    assert builder != null;
    initialize(builder);
  }

  public static MemberAlmirahComponentBuilder builder() {
    return new MemberAlmirahComponentBuilder();
  }

  private void initialize(final MemberAlmirahComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // The application is fetched from the application component on each get, and a null result
    // fails with the message below rather than being returned.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent;

          {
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
        MemberAlmirahPresenterMembersInjector.create(this.applicationProvider);

    // Needs presenterInjector, so that line must run first; the factory receives only the injector
    // and the application provider.
    this.presenterProvider =
        MemberAlmirahPresenterFactory.create(presenterInjector, this.applicationProvider);

    // Must follow the presenter provider; inject hands the activity to this injector.
    this.activityInjector = MemberAlmirahActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MemberAlmirahActivity memberAlmirahActivity) {
    activityInjector.injectMembers(memberAlmirahActivity);
  }

  public static final class MemberAlmirahComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from the static builder method.
     */
    private MemberAlmirahComponentBuilder() {}

    public MemberAlmirahComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Both inputs are required: for instance, a builder given only setActivityModule fails here
      // with ApplicationComponent's canonical name.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberAlmirahComponentImpl(this);
    }

    public MemberAlmirahComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MemberAlmirahComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      // Null is rejected at once, so this field is either unset or non-null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
