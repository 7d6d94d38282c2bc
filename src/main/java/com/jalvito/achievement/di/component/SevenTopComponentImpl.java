/*
 * Builds the SevenTopComponent graph from an ApplicationComponent alone: builder() collects it,
 * build() checks it and runs initialize once, and inject() then only calls the stored activity
 * injector. initialize chains the providers: the application feeds the AchievementApi provider,
 * both feed the presenter's members injector, that injector and the API provider feed the
 * presenter provider, and that provider feeds the activity injector. Unlike
 * AchievementComponentImpl it holds no activity provider and has no activity() method.
 */
package com.jalvito.achievement.di.component;

import android.app.Application;

import com.jalvito.achievement.activity.SevenTopActivity;
import com.jalvito.achievement.activity.SevenTopActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.data.repository.AchievementApiFactory;
import com.jalvito.achievement.presenter.GoodsAchievementPresenter;
import com.jalvito.achievement.presenter.GoodsAchievementPresenterFactory;
import com.jalvito.achievement.presenter.GoodsAchievementPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SevenTopComponentImpl implements SevenTopComponent {
  private Provider<Application> applicationProvider;

  private Provider<AchievementApi> achievementDataProvider;

  private MembersInjector<GoodsAchievementPresenter> presenterMembersInjector;

  private Provider<GoodsAchievementPresenter> presenterProvider;

  private MembersInjector<SevenTopActivity> sevenTopActivityMembersInjector;

  private SevenTopComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory receives the field values at the moment it is created, so a
    // provider built before its inputs would be handed null.
    this.applicationProvider =
        new Factory<Application>() {
          // Captures the builder's component when initialize runs; get() calls application() on
          // each use and throws NullPointerException if it returns null.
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
    // Built from both the application and API providers and passed to the presenter factory below,
    // whereas AchievementComponentImpl gives its presenter factory a no-op injector.
    this.presenterMembersInjector =
        GoodsAchievementPresenterMembersInjector.create(
            applicationProvider, achievementDataProvider);
    this.presenterProvider =
        GoodsAchievementPresenterFactory.create(
            presenterMembersInjector, achievementDataProvider);
    this.sevenTopActivityMembersInjector =
        SevenTopActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SevenTopActivity sevenTopActivity) {
    sevenTopActivityMembersInjector.injectMembers(sevenTopActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SevenTopComponent build() {
      // The only required input; without it the check fails here with IllegalStateException rather
      // than yielding a component whose application provider holds null.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SevenTopComponentImpl(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
