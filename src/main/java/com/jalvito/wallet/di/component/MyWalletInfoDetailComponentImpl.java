/*
 * Wires MyWalletInfoDetailActivity to a MyWalletInfoDetailPresenter provider. The Application from
 * the ApplicationComponent feeds PayApiFactory, and the resulting PayApi provider feeds
 * WalletHomePresenterFactory, which yields the presenter provider.
 * MyWalletInfoDetailActivityMembersInjector then carries that provider into the activity.
 * Everything is assigned once during construction, inject() only forwards to the stored injector,
 * and a component exists only through its builder after an ApplicationComponent is supplied.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.MyWalletInfoDetailActivity;
import com.jalvito.wallet.activity.MyWalletInfoDetailActivityMembersInjector;
import com.jalvito.wallet.presenter.MyWalletInfoDetailPresenter;
import com.jalvito.wallet.presenter.WalletHomePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletInfoDetailComponentImpl implements MyWalletInfoDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  /**
   * Comes from WalletHomePresenterFactory, with a no-op members injector and the PayApi provider
   * as inputs.
   */
  private Provider<MyWalletInfoDetailPresenter> myWalletInfoDetailPresenterProvider;

  private MembersInjector<MyWalletInfoDetailActivity> myWalletInfoDetailActivityMembersInjector;

  private MyWalletInfoDetailComponentImpl(MyWalletInfoDetailComponentBuilder builder) {
    // The assertion is active only when enabled at runtime; builder is non-null anyway, since only
    // build() calls this.
    assert builder != null;
    initialize(builder);
  }

  public static MyWalletInfoDetailComponentBuilder newBuilder() {
    return new MyWalletInfoDetailComponentBuilder();
  }

  private void initialize(final MyWalletInfoDetailComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Reads the builder's field at the moment initialize runs; a later
          // setApplicationComponent call does not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Comes before the presenter step, which needs this field already assigned.
    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.myWalletInfoDetailPresenterProvider =
        WalletHomePresenterFactory.create(MembersInjectors.noOp(), basePresenterProvider);

    this.myWalletInfoDetailActivityMembersInjector =
        MyWalletInfoDetailActivityMembersInjector.create(myWalletInfoDetailPresenterProvider);
  }

  @Override
  public void inject(MyWalletInfoDetailActivity myWalletInfoDetailActivity) {
    // Every call reuses the same injector and presenter provider created in initialize.
    myWalletInfoDetailActivityMembersInjector.injectMembers(myWalletInfoDetailActivity);
  }

  public static final class MyWalletInfoDetailComponentBuilder {
    private ApplicationComponent applicationComponent;

    private MyWalletInfoDetailComponentBuilder() {}

    public MyWalletInfoDetailComponent build() {
      // IllegalStateException names ApplicationComponent when the setter was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MyWalletInfoDetailComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public MyWalletInfoDetailComponentBuilder setModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MyWalletInfoDetailComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null fails right here with NullPointerException rather than later in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
