/*
 * Wires two screens from one parent ApplicationComponent: MallFragment gets a MallPresenter and
 * MallSearchFragement gets a WareHouseSearchPresenter2. Both presenters are built from the same
 * MallDataSource provider, which is in turn built from the application. The builder must be given
 * the parent component before build(). All providers are wired once at construction, after which
 * either inject() overload can be called.
 */
package com.jalvito.commoditymanage.di.component;

import android.app.Application;

import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSourceFactory;
import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.fragment.MallFragment_MembersInjector;
import com.jalvito.commoditymanage.fragment.MallSearchFragement;
import com.jalvito.commoditymanage.fragment.MallSearchFragement_MembersInjector;
import com.jalvito.commoditymanage.presenter.MallPresenter;
import com.jalvito.commoditymanage.presenter.MallPresenterFactory;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter2;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenterFactory2;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallDaggerComponent implements MallComponent {
  private Provider<Application> applicationProvider;
  private Provider<MallDataSource> dataProvider;
  private Provider<MallPresenter> presenterProvider;
  private MembersInjector<MallFragment> fragmentInjector;
  private Provider<WareHouseSearchPresenter2> searchPresenterProvider;
  private MembersInjector<MallSearchFragement> searchFragmentInjector;

  private MallDaggerComponent(MallBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MallBuilder builder() {
    return new MallBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MallBuilder builder) {

    // Asks the captured parent component for the application on every get() and turns a null
    // result into a NullPointerException carrying this message.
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

    // Shared by both presenter factories below, and it must be assigned before them because each
    // factory receives it as an argument when it is created.
    this.dataProvider =
        MallDataSourceFactory.create(MembersInjectors.<MallDataSource>noOp(), applicationProvider);

    this.presenterProvider =
        MallPresenterFactory.create(MembersInjectors.<MallPresenter>noOp(), dataProvider);

    // Fills the fragment's injected members from presenterProvider, so this must come after that
    // field is assigned.
    this.fragmentInjector = MallFragment_MembersInjector.create(presenterProvider);

    // The search screen gets its own presenter type with a no-op injector, so nothing is injected
    // into it after construction; only the shared data provider is passed in.
    this.searchPresenterProvider =
        WareHouseSearchPresenterFactory2.create(
            MembersInjectors.<WareHouseSearchPresenter2>noOp(), dataProvider);

    this.searchFragmentInjector =
        MallSearchFragement_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(MallFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallSearchFragement fragement) {
    searchFragmentInjector.injectMembers(fragement);
  }

  public static final class MallBuilder {
    private ApplicationComponent appComponent;

    private MallBuilder() {}

    public MallComponent build() {
      // The IllegalStateException names the missing type when setAppComponent was never called.
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MallDaggerComponent(this);
    }

    /** The module is not used by this component; only its presence is checked. */
    @Deprecated
    public MallBuilder setModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MallBuilder setAppComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
