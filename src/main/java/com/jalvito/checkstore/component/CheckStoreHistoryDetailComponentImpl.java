/*
 * Implements CheckStoreHistoryDetailComponent with a provider chain. The parent's Application
 * feeds the report repository, the presenter takes both, and the activity's members injector takes
 * the presenter provider. The builder collects ActivityModule and ApplicationComponent, build
 * checks both, and the private constructor wires every provider once through initialize. inject
 * and activity then only delegate to those stored objects.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.CheckStoreHistoryDetailPresenter;
import com.jalvito.checkstore.presenter.CheckStoreHistoryDetailPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckStoreHistoryDetailComponentImpl implements CheckStoreHistoryDetailComponent {
  /**
   * Supplies the Activity through ActivityModule's provide factory; only activity() reads it.
   */
  private Provider<Activity> activityProvider;

  private Provider<ShopReportRepository> repositoryProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<CheckStoreHistoryDetialActivity> checkStoreHistoryDetialActivityMembersInjector;

  private Provider<CheckStoreHistoryDetailPresenter> checkStoreHistoryDetailPresenterProvider;

  /**
   * The assert is skipped when assertions are disabled, so the real guard against a missing
   * builder field is the null checks in build.
   */
  private CheckStoreHistoryDetailComponentImpl(CheckStoreHistoryDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CheckStoreHistoryDetailComponentBuilder builder() {
    return new CheckStoreHistoryDetailComponentBuilder();
  }

  /**
   * Assignment order follows the dependencies: applicationProvider before the repository, both
   * before the presenter, and the presenter before the activity injector. Reordering these would
   * hand null providers to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CheckStoreHistoryDetailComponentBuilder builder) {

    this.activityProvider =
        ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // This anonymous Factory asks the parent component for the Application on each get. It throws
    // NullPointerException on a null result, so null never passes into the repository or
    // presenter.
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

    // The presenter factory takes the application provider first and the repository second, the
    // reverse of the about-store presenter; keep this order when editing.
    this.checkStoreHistoryDetailPresenterProvider =
        CheckStoreHistoryDetailPresenterFactory.create(
            MembersInjectors.<CheckStoreHistoryDetailPresenter>noOp(),
            applicationProvider,
            repositoryProvider);

    this.checkStoreHistoryDetialActivityMembersInjector =
        CheckStoreHistoryDetialActivityMembersInjector.create(checkStoreHistoryDetailPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(CheckStoreHistoryDetialActivity activity) {
    checkStoreHistoryDetialActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once; build throws IllegalStateException for whichever dependency
   * is still unset, checking ActivityModule first.
   */
  public static final class CheckStoreHistoryDetailComponentBuilder {

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private CheckStoreHistoryDetailComponentBuilder() {}

    public CheckStoreHistoryDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new CheckStoreHistoryDetailComponentImpl(this);
    }

    public CheckStoreHistoryDetailComponentBuilder setActivityModule(
        ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public CheckStoreHistoryDetailComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
