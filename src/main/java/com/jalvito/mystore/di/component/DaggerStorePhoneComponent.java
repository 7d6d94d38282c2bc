/*
 * Wires ChangeStorePhoneActivity to a ChangeStorePhotoPresenter. The builder requires an
 * ActivityModule and an ApplicationComponent, and build() refuses to run until both are set.
 * initialize builds an Application provider over the parent component, then the presenter's
 * members injector and factory, and finally the activity's members injector. inject() runs that
 * chain, so the activity receives a presenter already supplied with the Application.
 */
package com.jalvito.mystore.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.mystore.activity.ChangeStorePhoneActivity;
import com.jalvito.mystore.activity.ChangeStorePhoneActivity_MembersInjector;
import com.jalvito.mystore.presenter.ChangeStorePhotoPresenter;
import com.jalvito.mystore.presenter.ChangeStorePhotoPresenter_Factory;
import com.jalvito.mystore.presenter.ChangeStorePhotoPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStorePhoneComponent implements StorePhoneComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<ChangeStorePhotoPresenter> changeStorePhotoPresenterMembersInjector;

  private Provider<ChangeStorePhotoPresenter> phonePresenterProvider;

  private MembersInjector<ChangeStorePhoneActivity> changeStorePhoneActivityMembersInjector;

  private DaggerStorePhoneComponent(DaggerStorePhoneComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerStorePhoneComponentBuilder builder() {
    return new DaggerStorePhoneComponentBuilder();
  }

  /**
   * The order is required: each create call consumes a provider assigned on an earlier line, and
   * phonePresenterProvider must exist before the activity injector is built.
   */
  private void initialize(final DaggerStorePhoneComponentBuilder builder) {

    this.provideActivityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Fetches the Application from the parent component on each get(), with no caching; a null
    // return throws at once.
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

    this.changeStorePhotoPresenterMembersInjector =
        ChangeStorePhotoPresenter_MembersInjector.create(applicationProvider);

    // phonePresenterProvider supplies ChangeStorePhotoPresenter instances, built with the members
    // injector and the Application provider from the lines above.
    this.phonePresenterProvider =
        ChangeStorePhotoPresenter_Factory.create(
            changeStorePhotoPresenterMembersInjector, applicationProvider);

    this.changeStorePhoneActivityMembersInjector =
        ChangeStorePhoneActivity_MembersInjector.create(phonePresenterProvider);
  }

  /**
   * Returns the activity supplied by ActivityModule to code that depends on this component.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ChangeStorePhoneActivity changeStorePhoneActivity) {
    // Injects the activity's fields, obtaining its presenter through phonePresenterProvider.
    changeStorePhoneActivityMembersInjector.injectMembers(changeStorePhoneActivity);
  }

  public static final class DaggerStorePhoneComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DaggerStorePhoneComponentBuilder() {}

    /**
     * Checks the module first and then the parent component; whichever is missing first is named
     * in the IllegalStateException.
     */
    public StorePhoneComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStorePhoneComponent(this);
    }

    /**
     * checkNotNull rejects a null module immediately, so build() never sees a null field that came
     * from this setter.
     */
    public DaggerStorePhoneComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerStorePhoneComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
