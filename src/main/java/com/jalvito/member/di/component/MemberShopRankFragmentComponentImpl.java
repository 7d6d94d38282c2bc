/*
 * Builds the object graph that fills a ShopRankListFragment. initialize() runs once and forms a
 * single chain: the ApplicationComponent supplies the Application, a MemberApi provider is built
 * on it, and a MemberShopRankPresenter provider is built on that MemberApi provider. The fragment
 * injector draws its presenter from that last provider. build() requires only an
 * ApplicationComponent.
 */
package com.jalvito.member.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.fragment.ShopRankListFragment;
import com.jalvito.member.fragment.ShopRankListFragmentMembersInjector;
import com.jalvito.member.presenter.MemberShopRankPresenter;
import com.jalvito.member.presenter.MemberShopRankPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MemberShopRankFragmentComponentImpl
    implements MemberShopRankFragmentComponent {
  private Provider<Application> application;

  private Provider<MemberApi> presenterProvider;

  private Provider<MemberShopRankPresenter> shopRankPresenterProvider;

  private MembersInjector<ShopRankListFragment> shopRankListFragmentInjector;

  private MemberShopRankFragmentComponentImpl(Builder builder) {
    // Only checked when assertions are on; build() passes itself, so this holds on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Queries the component on every get() with no caching; a null Application throws
    // NullPointerException with this message.
    this.application =
        new Factory<Application>() {
          // Taken from the builder once, when the factory object is created.
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public Application get() {
            return this.provideApplication();
          }

          public Application provideApplication() {
            return Preconditions.checkNotNull(
                this.component.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come before the presenter provider, which receives this field as an argument.
    this.presenterProvider = MemberApiFactory.create(MembersInjectors.noOp(), application);

    // The presenter gets a no-op members injector, so no member injection follows its construction
    // here, and only MemberApi is passed in.
    this.shopRankPresenterProvider =
        MemberShopRankPresenterFactory.create(MembersInjectors.noOp(), presenterProvider);

    this.shopRankListFragmentInjector =
        ShopRankListFragmentMembersInjector.create(shopRankPresenterProvider);
  }

  @Override
  public void inject(ShopRankListFragment fragment) {
    // Fills the fragment's members, drawing its presenter through shopRankPresenterProvider.
    shopRankListFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MemberShopRankFragmentComponent build() {
      // Without an ApplicationComponent the build fails with IllegalStateException, e.g.
      // "com.jalvito.di.component.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberShopRankFragmentComponentImpl(this);
    }

    @Deprecated
    public Builder appModule(ActivityModule activityModule) {
      // Only rejects null; the module is neither stored nor used by build().
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected at once with NullPointerException.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
