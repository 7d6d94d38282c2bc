/*
 * Builds the object graph that fills a NewMembersActivity and exposes its Activity. initialize()
 * runs once and chains the providers. The ApplicationComponent supplies the Application, a
 * MemberApi provider is built on it, and a NewMembersPresenter provider is built from a members
 * injector plus that MemberApi provider. The activity injector draws from the presenter provider.
 * The Builder must receive both an ActivityModule, which backs activity(), and an
 * ApplicationComponent before build().
 */
package com.jalvito.member.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.activity.NewMembersActivityMembersInjector;
import com.jalvito.member.presenter.MemberPresenterFactory;
import com.jalvito.member.presenter.MemberPresenterMembersInjector;
import com.jalvito.member.presenter.NewMembersPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewMembersComponentImpl implements NewMembersComponent {
  private Provider<Activity> activity;

  private Provider<Application> application;

  private MembersInjector<NewMembersPresenter> newMembersPresenterInjector;

  private Provider<MemberApi> presenterProvider;

  private Provider<NewMembersPresenter> newMembersPresenterProvider;

  private MembersInjector<NewMembersActivity> newMembersActivityInjector;

  private NewMembersComponentImpl(Builder builder) {
    // Only active with assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uses builder.activityModule, which build() guarantees is non-null.
    this.activity = ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Not cached: each get() asks the ApplicationComponent again. A null result throws
    // NullPointerException with the message below.
    this.application =
        new Factory<Application>() {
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

    // From here each create() takes providers assigned on earlier lines, so this order must be
    // kept or a null field reaches a factory.
    this.newMembersPresenterInjector = MemberPresenterMembersInjector.create(application);

    this.presenterProvider = MemberApiFactory.create(MembersInjectors.noOp(), application);

    // Unlike the integrals presenter, this one receives no application provider, only its injector
    // and MemberApi.
    this.newMembersPresenterProvider =
        MemberPresenterFactory.create(newMembersPresenterInjector, presenterProvider);

    this.newMembersActivityInjector =
        NewMembersActivityMembersInjector.create(newMembersPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns whatever the ActivityModule-backed provider yields, asked anew on each call.
    return activity.get();
  }

  @Override
  public void inject(NewMembersActivity activity) {
    // Injects the activity's members, taking a presenter from newMembersPresenterProvider.
    newMembersActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NewMembersComponent build() {
      // When both inputs are missing, this first check wins and the message names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new NewMembersComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here with NullPointerException rather than in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
