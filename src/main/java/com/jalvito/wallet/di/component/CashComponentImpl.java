/*
 * Wires a chain of providers for CashActivity: the Application from an ApplicationComponent feeds
 * PayApiFactory, whose PayApi provider feeds CashPresenterFactory, and
 * CashActivity_MembersInjector takes the resulting presenter provider. The chain is built once in
 * the constructor, and inject() only delegates to the stored injector. Instances come solely from
 * CashComponentBuilder, which needs an ApplicationComponent before build().
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.CashActivity;
import com.jalvito.wallet.activity.CashActivity_MembersInjector;
import com.jalvito.wallet.presenter.CashPresenter;
import com.jalvito.wallet.presenter.CashPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashComponentImpl implements CashComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  private Provider<CashPresenter> cashPresenterProvider;

  private MembersInjector<CashActivity> cashActivityMembersInjector;

  private CashComponentImpl(CashComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CashComponentBuilder newBuilder() {
    return new CashComponentBuilder();
  }

  private void initialize(final CashComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Captured once when initialize runs, so later setter calls on the builder do not reach
          // this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public Application get() {
            // A null Application throws NullPointerException here instead of reaching
            // PayApiFactory.
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each step consumes the field assigned before it; reordering would pass a still-null
    // provider.
    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.cashPresenterProvider =
        CashPresenterFactory.create(MembersInjectors.noOp(), basePresenterProvider);

    this.cashActivityMembersInjector =
        CashActivity_MembersInjector.create(cashPresenterProvider);
  }

  @Override
  public void inject(CashActivity activity) {
    cashActivityMembersInjector.injectMembers(activity);
  }

  public static final class CashComponentBuilder {
    private ApplicationComponent applicationComponent;

    private CashComponentBuilder() {}

    public CashComponent build() {
      // This is the only required input; a missing ApplicationComponent fails here with
      // IllegalStateException naming its type.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new CashComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public CashComponentBuilder setModule(ActivityModule module) {
      // A null module still throws NullPointerException even though the module is never kept.
      Preconditions.checkNotNull(module);
      return this;
    }

    public CashComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
