/*
 * Wires the Me screen's object graph: the Activity comes from the ActivityModule, the Application
 * from the parent ApplicationComponent, and the task and scan repositories plus three API objects
 * are built on that Application and fed to the presenter factory. Injecting a MeFragment runs the
 * fragment injector, which draws on that presenter chain. The builder needs both the module and
 * the application component; all wiring happens once in the constructor, and no provider here is
 * scoped, so repeated requests can create new objects.
 */
package com.jalvito.challenge.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.challenge.data.repository.ScanCodeRepository;
import com.jalvito.challenge.data.repository.ScanCodeRepositoryFactory;
import com.jalvito.challenge.data.repository.TaskRepository;
import com.jalvito.challenge.data.repository.TaskRepositoryFactory;
import com.jalvito.challenge.module.me.MeFragment;
import com.jalvito.challenge.module.me.MeFragmentInjector;
import com.jalvito.challenge.presenter.MePresenter;
import com.jalvito.challenge.presenter.PresenterFactory;
import com.jalvito.challenge.presenter.PresenterMembersInjector;
import com.jalvito.commondatalib.api2.ActivityApi;
import com.jalvito.commondatalib.api2.ActivityApiFactory;
import com.jalvito.commondatalib.api2.BirthdayApi;
import com.jalvito.commondatalib.api2.BirthdayApiFactory;
import com.jalvito.commondatalib.api2.WareHouseApi;
import com.jalvito.commondatalib.api2.WareHouseApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Activity> activityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MePresenter> presenterInjector;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<ScanCodeRepository> scanRepositoryProvider;

  /**
   * The field names do not follow the types: dataProvider serves WareHouseApi, helperProvider
   * ActivityApi and serviceProvider BirthdayApi.
   */
  private Provider<WareHouseApi> dataProvider;

  private Provider<ActivityApi> helperProvider;

  private Provider<BirthdayApi> serviceProvider;

  private Provider<MePresenter> presenterProvider;

  private MembersInjector<MeFragment> meFragmentInjector;

  private DaggerMainComponent(DaggerMainComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMainComponentBuilder builder() {
    return new DaggerMainComponentBuilder();
  }

  /**
   * Order matters: applicationProvider must exist before the factories that take it, and
   * presenterProvider before meFragmentInjector, because each create call captures the provider
   * object passed in.
   */
  private void initialize(final DaggerMainComponentBuilder builder) {

    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Wraps the parent component so the Application is fetched on each get, and a null from
    // application() fails right away with an exception instead of reaching the repositories.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = PresenterMembersInjector.create(applicationProvider);

    // MembersInjectors.noOp means the repository gets only what its constructor takes; nothing is
    // injected into its fields afterwards.
    this.taskRepositoryProvider =
        TaskRepositoryFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.scanRepositoryProvider =
        ScanCodeRepositoryFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dataProvider = WareHouseApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.helperProvider = ActivityApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.serviceProvider = BirthdayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The presenter gets both repositories and the three APIs through providers, so each presenter
    // draws its own instances from the unscoped factories above.
    this.presenterProvider =
        PresenterFactory.create(
            presenterInjector,
            applicationProvider,
            taskRepositoryProvider,
            scanRepositoryProvider,
            dataProvider,
            helperProvider,
            serviceProvider);

    this.meFragmentInjector = MeFragmentInjector.create(presenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MeFragment meFragment) {
    // Sets the fragment's injected members through meFragmentInjector; nothing here caches the
    // presenter between calls.
    meFragmentInjector.injectMembers(meFragment);
  }

  public static final class DaggerMainComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DaggerMainComponentBuilder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing dependency if either setter was
     * skipped; the setters reject null, so any value that was set is non-null here.
     */
    public MainComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public DaggerMainComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerMainComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
