/*
 * Wires StoreContactActivity to a StoreContactPresenter. The builder must be given an
 * ActivityModule and an ApplicationComponent before build() succeeds. Unlike the other store
 * components, the presenter factory here gets a no-op members injector, so StoreContactPresenter
 * receives the Application only through its factory. inject() then fills the activity's fields
 * from that presenter provider.
 */
package com.jalvito.mystore.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.mystore.activity.StoreContactActivity;
import com.jalvito.mystore.activity.StoreContactActivity_MembersInjector;
import com.jalvito.mystore.presenter.StoreContactPresenter;
import com.jalvito.mystore.presenter.StoreContactPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreContactComponent implements StoreContactComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Application> applicationProvider;

  private Provider<StoreContactPresenter> storeContactPresenterProvider;

  private MembersInjector<StoreContactActivity> storeContactActivityMembersInjector;

  private DaggerStoreContactComponent(DaggerStoreContactComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerStoreContactComponentBuilder builder() {
    return new DaggerStoreContactComponentBuilder();
  }

  /**
   * Assignments follow dependency order: the Application provider must exist before the presenter
   * factory, and the presenter factory before the activity injector.
   */
  private void initialize(final DaggerStoreContactComponentBuilder builder) {

    this.provideActivityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Asks the parent component for the Application on every get(); a null return throws with the
    // message below.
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

    // MembersInjectors.noOp() means nothing is field-injected into the presenter after it is
    // constructed.
    this.storeContactPresenterProvider =
        StoreContactPresenter_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.storeContactActivityMembersInjector =
        StoreContactActivity_MembersInjector.create(storeContactPresenterProvider);
  }

  /**
   * Returns the activity provided by ActivityModule.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(StoreContactActivity activity) {
    // Populates the activity's injected fields from storeContactPresenterProvider.
    storeContactActivityMembersInjector.injectMembers(activity);
  }

  public static final class DaggerStoreContactComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DaggerStoreContactComponentBuilder() {}

    /**
     * If either required dependency was not set, build() fails with IllegalStateException naming
     * the missing type.
     */
    public StoreContactComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreContactComponent(this);
    }

    /**
     * A null module is rejected here by checkNotNull, before build() can be called.
     */
    public DaggerStoreContactComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerStoreContactComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
