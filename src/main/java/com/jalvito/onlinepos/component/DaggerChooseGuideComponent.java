/*
 * Implements ChooseGuideComponent with a chain set up in initialize. An Application provider reads
 * from the ApplicationComponent. A members injector and a factory for ChooseGuidePresenter both
 * receive that provider, and the activity injector is built on the presenter provider. Building
 * requires the ApplicationComponent, while the Builder's ActivityModule setter only null-checks
 * its argument.
 */
package com.jalvito.onlinepos.component;

import android.app.Application;

import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.ChooseGuideActivity;
import com.jalvito.onlinepos.activity.ChooseGuideActivityInjector;
import com.jalvito.onlinepos.presenter.ChooseGuidePresenter;
import com.jalvito.onlinepos.presenter.ChooseGuidePresenterFactory;
import com.jalvito.onlinepos.presenter.ChooseGuidePresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseGuideComponent implements ChooseGuideComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<ChooseGuidePresenter> chooseGuidePresenterInjector;

  private Provider<ChooseGuidePresenter> chooseGuidePresenterProvider;

  private MembersInjector<ChooseGuideActivity> chooseGuideInjector;

  private DaggerChooseGuideComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the ApplicationComponent again and throws NullPointerException with this
    // message if application() returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Application get() {
            return getApplication();
          }

          public Application getApplication() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter injector is created before the factory because the factory receives it as its
    // first argument.
    this.chooseGuidePresenterInjector =
        ChooseGuidePresenterMembersInjector.create(applicationProvider);

    // applicationProvider is passed to the factory as well as to the injector above.
    this.chooseGuidePresenterProvider =
        ChooseGuidePresenterFactory.create(chooseGuidePresenterInjector, applicationProvider);

    this.chooseGuideInjector =
        ChooseGuideActivityInjector.createMembersInjector(chooseGuidePresenterProvider);
  }

  @Override
  public void inject(com.jalvito.onlinepos.activity.ChooseGuideActivity chooseGuideActivity) {
    chooseGuideInjector.injectMembers(chooseGuideActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChooseGuideComponent build() {
      // Without an ApplicationComponent the Application provider has nothing to read, so build
      // refuses with IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseGuideComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setModule(ActivityModule activityModule) {
      // The argument is checked for null and then dropped.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here, before build is ever reached.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
