/*
 * Wires StoreAccountActivity to a StoreAccountPresenter. The Application from the
 * ApplicationComponent feeds PayApiFactory, and both resulting providers feed
 * StoreAccountPresenter_MembersInjector. StoreAccountPresenterFactory then combines that injector
 * with the PayApi provider, and StoreAccountActivityMembersInjector carries the presenter provider
 * into the activity. All links are assigned once during construction, inject() only forwards, and
 * components come only from StoreAccountComponentBuilder with an ApplicationComponent set.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.StoreAccountActivity;
import com.jalvito.wallet.activity.StoreAccountActivityMembersInjector;
import com.jalvito.wallet.presenter.StoreAccountPresenter;
import com.jalvito.wallet.presenter.StoreAccountPresenterFactory;
import com.jalvito.wallet.presenter.StoreAccountPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreAccountComponentImpl implements StoreAccountComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  /**
   * Fed by the Application and PayApi providers, then passed into StoreAccountPresenterFactory.
   */
  private MembersInjector<StoreAccountPresenter> storeAccountPresenterMembersInjector;

  private Provider<StoreAccountPresenter> storeAccountPresenterProvider;

  private MembersInjector<StoreAccountActivity> storeAccountActivityMembersInjector;

  private StoreAccountComponentImpl(StoreAccountComponentBuilder builder) {
    assert builder != null;
    // Builds the full provider chain before the constructor returns.
    initialize(builder);
  }

  public static StoreAccountComponentBuilder newBuilder() {
    return new StoreAccountComponentBuilder();
  }

  private void initialize(final StoreAccountComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Fixed to the builder's ApplicationComponent at initialize time, which build() has
          // already checked is non-null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // First consumer of applicationProvider; the presenter injector and factory below both read
    // this field, so it must be set before them.
    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.storeAccountPresenterMembersInjector =
        StoreAccountPresenter_MembersInjector.create(applicationProvider, basePresenterProvider);

    // Reads the injector assigned just above; swapping these two statements would pass null.
    this.storeAccountPresenterProvider = 
        StoreAccountPresenterFactory.create(storeAccountPresenterMembersInjector, basePresenterProvider);

    this.storeAccountActivityMembersInjector =
        StoreAccountActivityMembersInjector.create(storeAccountPresenterProvider);
  }

  @Override
  public void inject(StoreAccountActivity storeAccountActivity) {
    // Uses the injector created last in initialize; repeat calls share the same providers.
    storeAccountActivityMembersInjector.injectMembers(storeAccountActivity);
  }

  public static final class StoreAccountComponentBuilder {
    private ApplicationComponent applicationComponent;

    private StoreAccountComponentBuilder() {}

    public StoreAccountComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreAccountComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public StoreAccountComponentBuilder setModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public StoreAccountComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with NullPointerException, leaving build()'s check for the case where
      // this setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
