/*
 * Wires RechargeActivity to a RechargePresenter: the Application from the ApplicationComponent
 * feeds PayApiFactory, and RechargePresenterFactory receives both the Application provider and the
 * resulting PayApi provider. RechargeActivityMembersInjector then delivers the presenter provider
 * to the activity. Providers are built once in the constructor, and inject() forwards to the
 * injector.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.RechargeActivity;
import com.jalvito.wallet.activity.RechargeActivityMembersInjector;
import com.jalvito.wallet.presenter.RechargePresenter;
import com.jalvito.wallet.presenter.RechargePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeComponentImpl implements RechargeComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  /**
   * Built from two inputs, the Application provider and the PayApi provider, plus a no-op members
   * injector.
   */
  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private RechargeComponentImpl(RechargeComponentBuilder builder) {
    assert builder != null;
    // Runs the wiring immediately, so a built component is ready for inject() at once.
    initialize(builder);
  }

  public static RechargeComponentBuilder newBuilder() {
    return new RechargeComponentBuilder();
  }

  private void initialize(final RechargeComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          // Makes a fresh call to application() each time; a null result throws
          // NullPointerException.
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Needs both providers assigned above, so this line must stay after the PayApi step.
    this.rechargePresenterProvider =
        RechargePresenterFactory.create(MembersInjectors.noOp(), applicationProvider, basePresenterProvider);

    this.rechargeActivityMembersInjector =
        RechargeActivityMembersInjector.create(rechargePresenterProvider);
  }

  @Override
  public void inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class RechargeComponentBuilder {
    private ApplicationComponent applicationComponent;

    private RechargeComponentBuilder() {}

    public RechargeComponent build() {
      // Guards against building without setApplicationComponent, failing with
      // IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new RechargeComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public RechargeComponentBuilder setModule(ActivityModule module) {
      // Throws NullPointerException for null but otherwise ignores the module.
      Preconditions.checkNotNull(module);
      return this;
    }

    public RechargeComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
