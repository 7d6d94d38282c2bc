/*
 * Supplies ClientAccountActivity with a ClientAccountPresenter through three linked providers: an
 * Application read from the ApplicationComponent, a PayApi provider built by PayApiFactory from
 * it, and the presenter provider built by ClientAccountPresenterFactory from the PayApi provider.
 * ClientAccountActivity_MembersInjector holds the last provider and does the injection.
 * Construction runs only through ClientAccountComponentBuilder, after setApplicationComponent.
 */
package com.jalvito.wallet.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.api2.PayApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.wallet.activity.ClientAccountActivity;
import com.jalvito.wallet.activity.ClientAccountActivity_MembersInjector;
import com.jalvito.wallet.presenter.ClientAccountPresenter;
import com.jalvito.wallet.presenter.ClientAccountPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientAccountComponentImpl implements ClientAccountComponent {
  private Provider<Application> applicationProvider;

  private Provider<PayApi> basePresenterProvider;

  private Provider<ClientAccountPresenter> clientAccountPresenterProvider;

  private MembersInjector<ClientAccountActivity> clientAccountActivityMembersInjector;

  private ClientAccountComponentImpl(ClientAccountComponentBuilder builder) {
    // The private constructor is reached only from build(), which passes itself; the assert runs
    // only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static ClientAccountComponentBuilder newBuilder() {
    return new ClientAccountComponentBuilder();
  }

  private void initialize(final ClientAccountComponentBuilder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          // Asks the ApplicationComponent anew on each call, with no caching in this provider.
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.basePresenterProvider =
        PayApiFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Receives a no-op members injector and the PayApi provider, which must already be assigned
    // above.
    this.clientAccountPresenterProvider =
        ClientAccountPresenterFactory.create(MembersInjectors.noOp(), basePresenterProvider);

    this.clientAccountActivityMembersInjector =
        ClientAccountActivity_MembersInjector.create(clientAccountPresenterProvider);
  }

  @Override
  public void inject(ClientAccountActivity clientAccountActivity) {
    // Works because initialize has already filled this injector, which the constructor guarantees.
    clientAccountActivityMembersInjector.injectMembers(clientAccountActivity);
  }

  /**
   * Collects the ApplicationComponent; the ActivityModule setter accepts but discards its
   * argument.
   */
  public static final class ClientAccountComponentBuilder {
    private ApplicationComponent applicationComponent;

    private ClientAccountComponentBuilder() {}

    public ClientAccountComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ClientAccountComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public ClientAccountComponentBuilder setModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public ClientAccountComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here with NullPointerException; build() then checks that this setter ran.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
