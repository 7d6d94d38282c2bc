/*
 * Builds the AchievementComponent object graph by hand from an ActivityModule and an
 * ApplicationComponent. A caller goes through builder(), sets both inputs, and build() runs
 * initialize once. initialize chains the providers: the application from ApplicationComponent
 * feeds the AchievementApi factory, that provider feeds the presenter factory, and the presenter
 * provider feeds the fragment injector. After that, inject() and activity() only read these
 * fields.
 */
package com.jalvito.achievement.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.achievement.fragment.AchievementFragmentInjector;
import com.jalvito.achievement.presenter.AchievementPresenter;
import com.jalvito.achievement.presenter.DataModelPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementComponentImpl implements AchievementComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private Provider<AchievementApi> achievementDataProvider;

  private Provider<AchievementPresenter> achievementPresenterProvider;

  private MembersInjector<AchievementFragment> achievementFragmentMembersInjector;

  private AchievementComponentImpl(Builder builder) {
    // The assert only runs when JVM assertions are enabled; build() is the only caller and always
    // passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.activityModule);
    // Each provider is created before the ones that take it, because the factories receive the
    // field's value at the moment they are created; moving this below achievementDataProvider
    // would hand that factory null.
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the component out of the builder when initialize runs, so later changes to the
          // builder do not reach this provider; get() still calls application() on every use and
          // throws NullPointerException if it returns null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.achievementDataProvider =
        AchievementApiFactory.create(MembersInjectors.<AchievementApi>noOp(), applicationProvider);
    this.achievementPresenterProvider =
        DataModelPresenterFactory.create(
            MembersInjectors.<AchievementPresenter>noOp(), achievementDataProvider);
    this.achievementFragmentMembersInjector =
        AchievementFragmentInjector.create(achievementPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AchievementFragment achievementFragment) {
    achievementFragmentMembersInjector.injectMembers(achievementFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule before applicationComponent, so a builder with neither set fails with
     * the message naming ActivityModule.
     */
    public AchievementComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AchievementComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
