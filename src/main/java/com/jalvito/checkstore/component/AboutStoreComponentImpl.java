/*
 * Implements AboutStoreComponent by wiring a chain of providers. The parent component's
 * Application feeds the report repository, the presenter takes both, and the presenter provider
 * feeds the activity's members injector. A caller gets a builder, sets ActivityModule and
 * ApplicationComponent, and calls build, which checks both and then constructs the component; the
 * constructor runs initialize once. After that, inject and activity only read the stored
 * providers.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.AboutStoreActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.AboutStorePresenter;
import com.jalvito.checkstore.presenter.AboutStorePresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutStoreComponentImpl implements AboutStoreComponent {
  /**
   * Supplies the Activity through ActivityModule's provide factory; only activity() reads it.
   */
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<AboutStoreActivity> membersInjector;

  private Provider<ShopReportRepository> repositoryProvider;

  private Provider<AboutStorePresenter> presenterProvider;

  /**
   * The assert only runs when assertions are enabled; build has already guaranteed that both
   * builder fields are set.
   */
  private AboutStoreComponentImpl(AboutStoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AboutStoreComponentBuilder builder() {
    return new AboutStoreComponentBuilder();
  }

  /**
   * Order matters here: each factory receives the provider fields by value when it is created. A
   * provider must therefore be assigned before any factory that takes it, or that factory would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AboutStoreComponentBuilder builder) {

    this.activityProvider =
        ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Defers to the parent component on every get and rejects a null Application with a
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

    this.presenterProvider =
        AboutStorePresenterFactory.create(
            MembersInjectors.<AboutStorePresenter>noOp(), repositoryProvider, applicationProvider);

    this.membersInjector = AboutStoreActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AboutStoreActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Both dependencies are required: the setters reject null immediately, and build throws
   * IllegalStateException naming whichever type was left unset.
   */
  public static final class AboutStoreComponentBuilder {

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private AboutStoreComponentBuilder() {}

    public AboutStoreComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AboutStoreComponentImpl(this);
    }

    public AboutStoreComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public AboutStoreComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
