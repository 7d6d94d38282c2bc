/*
 * Wires SmallMoneyActivity to a SmallMoneyPresenter in five steps: an Application provider from
 * the ApplicationComponent, a PayApi provider from PayApiFactory, a presenter members injector fed
 * by both, a presenter provider from SmallMoneyPresenterFactory combining that injector with the
 * PayApi provider, and finally the activity's members injector. The PayApi provider is thus passed
 * both to the presenter factory and to the presenter's members injector.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.SmallMoneyActivity;
import com.jalvito.wallet.activity.SmallMoneyActivityMembersInjector;
import com.jalvito.wallet.presenter.SmallMoneyPresenter;
import com.jalvito.wallet.presenter.SmallMoneyPresenterFactory;
import com.jalvito.wallet.presenter.SmallMoneyPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmallMoneyComponentImpl implements SmallMoneyComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  /**
   * Takes the Application and PayApi providers and is handed to SmallMoneyPresenterFactory.
   */
  private MembersInjector<SmallMoneyPresenter> smallMoneyPresenterMembersInjector;

  private Provider<SmallMoneyPresenter> smallMoneyPresenterProvider;

  private MembersInjector<SmallMoneyActivity> smallMoneyActivityMembersInjector;

  private SmallMoneyComponentImpl(SmallMoneyComponentBuilder builder) {
    // Holds because build() passes this; it is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static SmallMoneyComponentBuilder newBuilder() {
    return new SmallMoneyComponentBuilder();
  }

  private void initialize(final SmallMoneyComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          // No caching: each get() asks the ApplicationComponent again and rejects a null
          // Application with NullPointerException.
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Depends on both providers above and must itself be assigned before the presenter provider
    // that consumes it.
    this.smallMoneyPresenterMembersInjector =
        SmallMoneyPresenter_MembersInjector.create(applicationProvider, basePresenterProvider);

    this.smallMoneyPresenterProvider =
        SmallMoneyPresenterFactory.create(smallMoneyPresenterMembersInjector, basePresenterProvider);

    // Wraps the presenter provider, so it has to be the final assignment.
    this.smallMoneyActivityMembersInjector =
        SmallMoneyActivityMembersInjector.create(smallMoneyPresenterProvider);
  }

  @Override
  public void inject(SmallMoneyActivity smallMoneyActivity) {
    smallMoneyActivityMembersInjector.injectMembers(smallMoneyActivity);
  }

  public static final class SmallMoneyComponentBuilder {
    private ApplicationComponent applicationComponent;

    private SmallMoneyComponentBuilder() {}

    /**
     * Fails with IllegalStateException unless setApplicationComponent ran first.
     */
    public SmallMoneyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SmallMoneyComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public SmallMoneyComponentBuilder setModule(ActivityModule module) {
      // Null is refused with NullPointerException; any other module is discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public SmallMoneyComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
