/*
 * Builds the object graph for FreezeMoneyActivity, implementing FreezeMoneycomponent: an
 * Application provider backed by the ApplicationComponent feeds PayApiFactory, its PayApi provider
 * feeds FreezeMoneyPresenterFactory, and FreezeMoneyActivity_MembersInjector injects the resulting
 * FreezeMoneyPresenter provider. All providers are assigned once in the constructor through
 * initialize, and inject() merely forwards to the members injector.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.FreezeMoneyActivity;
import com.jalvito.wallet.activity.FreezeMoneyActivity_MembersInjector;
import com.jalvito.wallet.presenter.FreezeMoneyPresenter;
import com.jalvito.wallet.presenter.FreezeMoneyPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreezeMoneyComponentImpl implements FreezeMoneycomponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  private Provider<FreezeMoneyPresenter> freezeMoneyPresenterProvider;

  /**
   * Last link of the chain; assigned at the end of initialize and used by every inject call.
   */
  private MembersInjector<FreezeMoneyActivity> freezeMoneyActivityMembersInjector;

  private FreezeMoneyComponentImpl(FreezeMoneyComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FreezeMoneyComponentBuilder newBuilder() {
    return new FreezeMoneyComponentBuilder();
  }

  private void initialize(final FreezeMoneyComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Bound to the builder's ApplicationComponent when initialize runs; build() has already
          // ensured it is not null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Must follow the PayApi step, because it reads basePresenterProvider, which is null until
    // that line runs.
    this.freezeMoneyPresenterProvider =
        FreezeMoneyPresenterFactory.create(MembersInjectors.noOp(), basePresenterProvider);

    this.freezeMoneyActivityMembersInjector =
        FreezeMoneyActivity_MembersInjector.create(freezeMoneyPresenterProvider);
  }

  @Override
  public void inject(FreezeMoneyActivity activity) {
    freezeMoneyActivityMembersInjector.injectMembers(activity);
  }

  public static final class FreezeMoneyComponentBuilder {
    private ApplicationComponent applicationComponent;

    private FreezeMoneyComponentBuilder() {}

    /**
     * Returns the interface type, so callers see only inject(); throws IllegalStateException if
     * setApplicationComponent was skipped.
     */
    public FreezeMoneycomponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new FreezeMoneyComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public FreezeMoneyComponentBuilder setModule(ActivityModule module) {
      // Although the method is documented as a no-op, a null module still raises
      // NullPointerException.
      Preconditions.checkNotNull(module);
      return this;
    }

    public FreezeMoneyComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
