/*
 * Builds the object graph for IntegralMallFragment: the application comes from a parent
 * ApplicationComponent, a data source is made from the application, a presenter from the data
 * source, and that presenter is set into the fragment's injected members. The builder must receive
 * the parent component before build(). Construction wires every provider once in initialize(), and
 * inject() can then be called for each fragment.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSourceFactory;
import com.jalvito.commoditymanage.fragment.IntegralMallFragment;
import com.jalvito.commoditymanage.fragment.IntegralMallFragment_MembersInjector;
import com.jalvito.commoditymanage.presenter.IntegralMallPresenter;
import com.jalvito.commoditymanage.presenter.IntegralMallPresenterFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralMallDaggerComponent implements IntegralMallComponent {
  private Provider<Application> applicationProvider;
  private Provider<IntegralMallDataSource> dataProvider;
  private Provider<IntegralMallPresenter> presenterProvider;
  private MembersInjector<IntegralMallFragment> fragmentInjector;

  /**
   * The assert only runs when assertions are enabled; build() is the only caller and always passes
   * itself.
   */
  private IntegralMallDaggerComponent(IntegralMallBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static IntegralMallBuilder builder() {
    return new IntegralMallBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IntegralMallBuilder builder) {

    // Each get() asks the parent component captured at wiring time, so calling setAppComponent
    // again after build() has no effect here; a null application ends in a NullPointerException
    // with the message below.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                applicationComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each provider is built from the one assigned above it, so these assignments must stay in
    // this order or a factory would receive a null provider. The no-op injectors mean the data
    // source and presenter get no member injection after construction.
    this.dataProvider =
        IntegralMallDataSourceFactory.create(
            MembersInjectors.<IntegralMallDataSource>noOp(), applicationProvider);

    this.presenterProvider =
        IntegralMallPresenterFactory.create(
            MembersInjectors.<IntegralMallPresenter>noOp(), dataProvider);

    this.fragmentInjector =
        IntegralMallFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(IntegralMallFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class IntegralMallBuilder {
    private ApplicationComponent appComponent;

    private IntegralMallBuilder() {
    }

    /**
     * Fails with IllegalStateException when setAppComponent was never called; passing null to that
     * method fails earlier with a NullPointerException.
     */
    public IntegralMallComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new IntegralMallDaggerComponent(this);
    }

    /** The module is not used by this component; only its presence is checked. */
    @Deprecated
    public IntegralMallBuilder setModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public IntegralMallBuilder setAppComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
