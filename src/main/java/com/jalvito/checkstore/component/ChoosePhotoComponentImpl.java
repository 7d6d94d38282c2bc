/*
 * Implements ChoosePhotoComponent with a shorter chain than the other components: no repository is
 * wired. The presenter is built from the parent's Application alone, and its provider feeds the
 * activity's members injector. The builder collects ActivityModule and ApplicationComponent, build
 * refuses to proceed without either, and the constructor runs initialize once.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.ChoosePhotoActivity;
import com.jalvito.checkstore.activity.ChoosePhotoActivityMembersInjector;
import com.jalvito.checkstore.presenter.ChoosePhotoPresenter;
import com.jalvito.checkstore.presenter.ChoosePhotoPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePhotoComponentImpl implements ChoosePhotoComponent {
  /**
   * Provides the Activity through ActivityModule's factory; only activity() uses it.
   */
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<ChoosePhotoActivity> choosePhotoActivityMembersInjector;

  private Provider<ChoosePhotoPresenter> choosePhotoPresenterProvider;

  /**
   * The assert only fires when assertions are enabled; build has already ensured the builder is
   * complete.
   */
  private ChoosePhotoComponentImpl(ChoosePhotoComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ChoosePhotoComponentBuilder builder() {
    return new ChoosePhotoComponentBuilder();
  }

  /**
   * applicationProvider must be assigned before the presenter factory, and the presenter provider
   * before the activity injector, because each factory keeps the reference it is handed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ChoosePhotoComponentBuilder builder) {

    this.activityProvider =
        ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Looks up the Application from the parent component on each get and throws
    // NullPointerException on a null result.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.choosePhotoPresenterProvider =
        ChoosePhotoPresenterFactory.create(
            MembersInjectors.<ChoosePhotoPresenter>noOp(), applicationProvider);

    this.choosePhotoActivityMembersInjector =
        ChoosePhotoActivityMembersInjector.create(choosePhotoPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ChoosePhotoActivity activity) {
    choosePhotoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters throw NullPointerException for null arguments and return the builder for chaining.
   * build throws IllegalStateException for any unset dependency, checking ActivityModule first.
   */
  public static final class ChoosePhotoComponentBuilder {

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ChoosePhotoComponentBuilder() {}

    public ChoosePhotoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ChoosePhotoComponentImpl(this);
    }

    public ChoosePhotoComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ChoosePhotoComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
