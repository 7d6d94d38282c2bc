/*
 * Wires MyStoreActivity to a MyStorePresenter. The builder requires an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. initialize creates
 * providers in dependency order: activity, Application, presenter members injector, presenter
 * factory, then the activity's members injector. inject() walks that chain, so the presenter the
 * activity receives has been built with the Application drawn from the parent component.
 */
package com.jalvito.mystore.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.mystore.activity.MyStoreActivity;
import com.jalvito.mystore.activity.MyStoreActivity_MembersInjector;
import com.jalvito.mystore.presenter.MyStorePresenter;
import com.jalvito.mystore.presenter.MyStorePresenter_Factory;
import com.jalvito.mystore.presenter.MyStorePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyStoreComponent implements MyStoreComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MyStorePresenter> myStorePresenterMembersInjector;

  private Provider<MyStorePresenter> myStorePresenterProvider;

  private MembersInjector<MyStoreActivity> myStoreActivityMembersInjector;

  private DaggerMyStoreComponent(DaggerMyStoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMyStoreComponentBuilder builder() {
    return new DaggerMyStoreComponentBuilder();
  }

  /**
   * Each provider is built from ones assigned earlier in this method; the activity injector must
   * come last because it needs myStorePresenterProvider.
   */
  private void initialize(final DaggerMyStoreComponentBuilder builder) {

    this.provideActivityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);

    // Delegates to the parent component's application() on each get(); a null return throws
    // immediately instead of being injected.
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

    this.myStorePresenterMembersInjector =
        MyStorePresenter_MembersInjector.create(applicationProvider);

    // The presenter is built with its members injector and the Application provider, so it
    // receives the Application both through construction and through field injection.
    this.myStorePresenterProvider =
        MyStorePresenter_Factory.create(myStorePresenterMembersInjector, applicationProvider);

    this.myStoreActivityMembersInjector =
        MyStoreActivity_MembersInjector.create(myStorePresenterProvider);
  }

  /**
   * Returns whatever ActivityModule provides as the activity.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MyStoreActivity activity) {
    // Injects MyStoreActivity's fields, pulling a presenter through myStorePresenterProvider.
    myStoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class DaggerMyStoreComponentBuilder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private DaggerMyStoreComponentBuilder() {}

    /**
     * Throws IllegalStateException naming whichever required dependency was never set; the module
     * is checked first.
     */
    public MyStoreComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStoreComponent(this);
    }

    /**
     * checkNotNull makes a null module fail at this call rather than later.
     */
    public DaggerMyStoreComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerMyStoreComponentBuilder setApplicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
