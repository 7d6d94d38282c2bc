/*
 * Implements ChoosePhotoPlaceComponent through a chain of providers. The parent's Application is
 * used only to build the report repository, the presenter is built from the repository alone, and
 * the presenter provider feeds the activity's members injector. Callers set ActivityModule and
 * ApplicationComponent on the builder and call build, which validates both and constructs the
 * component; initialize runs once from the constructor.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.ChoosePhotoPlaceActivity;
import com.jalvito.checkstore.activity.ChoosePhotoPlaceActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.ChoosePhotoPlacePresenter;
import com.jalvito.checkstore.presenter.ChoosePhotoPlacePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePhotoPlaceComponentImpl implements ChoosePhotoPlaceComponent {
  /**
   * Provides the Activity through ActivityModule's factory; only activity() reads it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Not passed to the presenter here; the repository factory is its only consumer.
   */
  private Provider<Application> applicationProvider;

  private MembersInjector<ChoosePhotoPlaceActivity> choosePhotoPlaceActivityMembersInjector;

  private Provider<ShopReportRepository> repositoryProvider;

  private Provider<ChoosePhotoPlacePresenter> choosePhotoPlacePresenterProvider;

  /**
   * The assert does nothing unless assertions are enabled; build is what guarantees a complete
   * builder.
   */
  private ChoosePhotoPlaceComponentImpl(ChoosePhotoPlaceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ChoosePhotoPlaceComponentBuilder builder() {
    return new ChoosePhotoPlaceComponentBuilder();
  }

  /**
   * Provider creation order mirrors the dependency chain: application, then repository, then
   * presenter, then activity injector. Each factory stores the provider reference it receives, so
   * an assignment made later would not reach it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ChoosePhotoPlaceComponentBuilder builder) {

    this.activityProvider =
        ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Fetches the Application from the parent component on every get; a null result raises
    // NullPointerException.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.repositoryProvider =
        ShopReportRepositoryFactory.newInstance(
            MembersInjectors.<ShopReportRepository>noOp(), applicationProvider);

    // Unlike the about-store and history-detail presenters, this presenter receives only the
    // repository provider.
    this.choosePhotoPlacePresenterProvider =
        ChoosePhotoPlacePresenterFactory.create(
            MembersInjectors.<ChoosePhotoPlacePresenter>noOp(), repositoryProvider);

    this.choosePhotoPlaceActivityMembersInjector =
        ChoosePhotoPlaceActivityMembersInjector.create(choosePhotoPlacePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ChoosePhotoPlaceActivity activity) {
    choosePhotoPlaceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null with NullPointerException. build throws IllegalStateException naming
   * ActivityModule or ApplicationComponent, whichever is found missing first.
   */
  public static final class ChoosePhotoPlaceComponentBuilder {

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ChoosePhotoPlaceComponentBuilder() {}

    public ChoosePhotoPlaceComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ChoosePhotoPlaceComponentImpl(this);
    }

    public ChoosePhotoPlaceComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ChoosePhotoPlaceComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
