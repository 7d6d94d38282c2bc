/*
 * Builds the dependency graph for DzStoreStaffActivity. The nested builder must be given an
 * ActivityModule and an ApplicationComponent before build(). initialize then chains providers so
 * that injecting the activity requests a DzStoreStaffPresenter from its factory. That factory
 * works with the presenter's members injector, and both are fed the Application taken from the
 * parent component. After construction, activity() and inject() only read providers that were set
 * once in initialize.
 */
package com.jalvito.mystore.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.mystore.activity.DzStoreStaffActivity;
import com.jalvito.mystore.activity.DzStoreStaffActivity_MembersInjector;
import com.jalvito.mystore.presenter.DzStoreStaffPresenter;
import com.jalvito.mystore.presenter.DzStoreStaffPresenter_Factory;
import com.jalvito.mystore.presenter.DzStoreStaffPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDzStoreStaffComponent implements DzStoreStaffComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<DzStoreStaffPresenter> dzStoreStaffPresenterMembersInjector;

  private Provider<DzStoreStaffPresenter> dzStoreStaffPresenterProvider;

  private MembersInjector<DzStoreStaffActivity> dzStoreStaffActivityMembersInjector;

  private DaggerDzStoreStaffComponent(DaggerDzStoreStaffComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerDzStoreStaffComponentBuilder builder() {
    return new DaggerDzStoreStaffComponentBuilder();
  }

  /**
   * The order of assignments matters: each provider is set before the next factory takes it as an
   * argument, so reordering these lines would pass null into a create call.
   */
  private void initialize(final DaggerDzStoreStaffComponentBuilder builder) {

    this.provideActivityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Reads the Application from the parent component on every get() instead of caching it; a null
    // result throws at once with the message below rather than reaching the presenter.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dzStoreStaffPresenterMembersInjector =
        DzStoreStaffPresenter_MembersInjector.create(applicationProvider);

    // The presenter factory receives both the members injector and the Application provider built
    // just above.
    this.dzStoreStaffPresenterProvider =
        DzStoreStaffPresenter_Factory.create(
            dzStoreStaffPresenterMembersInjector, applicationProvider);

    this.dzStoreStaffActivityMembersInjector =
        DzStoreStaffActivity_MembersInjector.create(dzStoreStaffPresenterProvider);
  }

  /**
   * Exposes the activity supplied by ActivityModule to code that depends on this component.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(DzStoreStaffActivity activity) {
    // Fills the activity's injected fields, which pulls a presenter through the provider chain set
    // up in initialize.
    dzStoreStaffActivityMembersInjector.injectMembers(activity);
  }

  public static final class DaggerDzStoreStaffComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DaggerDzStoreStaffComponentBuilder() {}

    /**
     * Both setters must have been called; if either is missing, build() throws
     * IllegalStateException naming the absent type.
     */
    public DzStoreStaffComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDzStoreStaffComponent(this);
    }

    /**
     * A null argument fails here through checkNotNull, before build() is ever reached.
     */
    public DaggerDzStoreStaffComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerDzStoreStaffComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
