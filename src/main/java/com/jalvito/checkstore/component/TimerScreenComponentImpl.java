/*
 * Implements TimerScreenComponent by combining constructor and member wiring for the presenter.
 * The parent's Application both builds the report repository and is member-injected into the
 * presenter, and the presenter factory takes that injector plus the repository provider. The
 * presenter provider then feeds the activity's members injector. The builder requires
 * ActivityModule and ApplicationComponent, and build validates them before initialize runs once.
 */
package com.jalvito.checkstore.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.checkstore.activity.TimerScreenActivity;
import com.jalvito.checkstore.activity.TimerScreenActivityMembersInjector;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.checkstore.data.repository.ShopReportRepositoryFactory;
import com.jalvito.checkstore.presenter.TimerScreenPresenter;
import com.jalvito.checkstore.presenter.TimerScreenPresenterFactory;
import com.jalvito.checkstore.presenter.TimerScreenPresenterMembersInjector;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimerScreenComponentImpl implements TimerScreenComponent {
  /**
   * Provides the Activity through ActivityModule's factory; only activity() reads it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Injects the Application into the presenter's members; it is passed to the presenter factory in
   * place of a noOp injector.
   */
  private MembersInjector<TimerScreenPresenter> timerScreenPresenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<ShopReportRepository> repositoryProvider;

  private Provider<TimerScreenPresenter> timerScreenPresenterProvider;

  private MembersInjector<TimerScreenActivity> timerScreenActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled; build has already checked both dependencies.
   */
  private TimerScreenComponentImpl(TimerScreenComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static TimerScreenComponentBuilder builder() {
    return new TimerScreenComponentBuilder();
  }

  /**
   * applicationProvider must come first, because both the presenter members injector and the
   * repository factory take it. The presenter provider follows them, then the activity injector.
   * Reordering would hand null references to factories that store them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TimerScreenComponentBuilder builder) {

    this.activityProvider =
        ActivityModuleProvideActivityFactory.create(builder.activityModule);

    // Asks the parent component for the Application on each get and throws NullPointerException if
    // none is returned.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.timerScreenPresenterMembersInjector =
        TimerScreenPresenterMembersInjector.create(applicationProvider);

    this.repositoryProvider =
        ShopReportRepositoryFactory.newInstance(
            MembersInjectors.<ShopReportRepository>noOp(), applicationProvider);

    this.timerScreenPresenterProvider =
        TimerScreenPresenterFactory.create(timerScreenPresenterMembersInjector, repositoryProvider);

    this.timerScreenActivityMembersInjector =
        TimerScreenActivityMembersInjector.create(timerScreenPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(TimerScreenActivity activity) {
    timerScreenActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null with NullPointerException and return this. build throws
   * IllegalStateException naming the first missing dependency, checking ActivityModule before
   * ApplicationComponent.
   */
  public static final class TimerScreenComponentBuilder {

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private TimerScreenComponentBuilder() {}

    public TimerScreenComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new TimerScreenComponentImpl(this);
    }

    public TimerScreenComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public TimerScreenComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
