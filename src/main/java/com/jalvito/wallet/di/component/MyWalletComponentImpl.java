/*
 * Wires MyWalletActivity to a WalletPresenter: the ApplicationComponent's Application feeds both
 * PayApiFactory and WalletPresenter_MembersInjector, and WalletPresenterFactory combines that
 * members injector with the PayApi provider. MyWalletActivity_MembersInjector then hands the
 * presenter provider to the activity on inject(). The presenter here gets a real members injector
 * rather than a no-op one, so its injected fields come from the Application provider.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.presenter.WalletPresenter;
import com.jalvito.wallet.presenter.WalletPresenterFactory;
import com.jalvito.wallet.presenter.WalletPresenter_MembersInjector;
import com.jalvito.wallet.activity.MyWalletActivity;
import com.jalvito.wallet.activity.MyWalletActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletComponentImpl implements MyWalletComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  private Provider<WalletPresenter> myWalletPresenterProvider;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;
  /**
   * Built from the Application provider alone and handed to WalletPresenterFactory for the
   * presenter's field injection.
   */
  private MembersInjector<WalletPresenter> myWalletPresenterMembersInjector;

  private MyWalletComponentImpl(MyWalletComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MyWalletComponentBuilder newBuilder() {
    return new MyWalletComponentBuilder();
  }

  private void initialize(final MyWalletComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          // Throws NullPointerException with the message below if the ApplicationComponent returns
          // null.
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be assigned before the presenter provider line, which passes it to
    // WalletPresenterFactory; both it and PayApiFactory need applicationProvider set first.
    this.myWalletPresenterMembersInjector = WalletPresenter_MembersInjector.create(applicationProvider);

    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.myWalletPresenterProvider =
        WalletPresenterFactory.create(myWalletPresenterMembersInjector, basePresenterProvider);

    // Created last, since it wraps the finished presenter provider.
    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    myWalletActivityMembersInjector.injectMembers(myWalletActivity);
  }

  public static final class MyWalletComponentBuilder {
    private ApplicationComponent applicationComponent;

    private MyWalletComponentBuilder() {}

    public MyWalletComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only once an ApplicationComponent is set; the constructor then builds the whole
      // chain.
      return new MyWalletComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public MyWalletComponentBuilder setModule(ActivityModule module) {
      // Null still throws NullPointerException, although the module is not stored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MyWalletComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
