/*
 * Builds the object graph for two fragments that share one Application source. initialize() runs
 * once from the constructor and sets up two independent chains. In the first, application feeds a
 * MemberApi provider, which then feeds a MemberPresenter provider for MemberFragment. In the
 * second, application alone feeds a MemberManagerPresenter provider for ManagerMemberFragment.
 * Only an ApplicationComponent is required by build(); unlike the activity components, no Activity
 * is exposed here.
 */
package com.jalvito.member.di.component;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.fragment.ManagerMemberFragment;
import com.jalvito.member.fragment.ManagerMemberFragment_MembersInjector;
import com.jalvito.member.fragment.MemberFragment;
import com.jalvito.member.fragment.MemberFragment_MembersInjector;
import com.jalvito.member.presenter.MemberManagerPresenter;
import com.jalvito.member.presenter.MemberManagerPresenterFactory;
import com.jalvito.member.presenter.MemberManagerPresenterMembersInjector;
import com.jalvito.member.presenter.MemberPresenter;
import com.jalvito.member.presenter.MemberPresenterFactory2;
import com.jalvito.member.presenter.MemberPresenterMembersInjector2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MemberMainComponentImpl implements MemberMainComponent {
  private Provider<Application> application;

  private MembersInjector<MemberPresenter> membersPresenterInjector;

  private Provider<MemberApi> presenterProvider;

  private Provider<MemberPresenter> memberMainPresenterProvider;

  private MembersInjector<MemberFragment> memberFragmentInjector;

  private MembersInjector<MemberManagerPresenter> memberPresenterInjector;

  private Provider<MemberManagerPresenter> memberPresenterProvider;

  private MembersInjector<ManagerMemberFragment> managerMemberFragmentInjector;

  private MemberMainComponentImpl(Builder builder) {
    // Only checked with assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls the ApplicationComponent again without caching. A null Application throws
    // NullPointerException carrying the message below.
    this.application =
        new Factory<Application>() {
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

    // The fields are assigned in dependency order: each create() call receives providers set on
    // earlier lines, so reordering would pass null into a factory.
    this.membersPresenterInjector = MemberPresenterMembersInjector2.create(application);

    // MemberApi receives a no-op members injector; it is used only by the MemberFragment chain.
    this.presenterProvider = MemberApiFactory.create(MembersInjectors.noOp(), application);

    // This presenter is built from its injector and MemberApi only; application reaches it only
    // through those two.
    this.memberMainPresenterProvider =
        MemberPresenterFactory2.create(membersPresenterInjector, presenterProvider);

    this.memberFragmentInjector = MemberFragment_MembersInjector.create(memberMainPresenterProvider);

    // Start of the second chain, independent of the first except for the shared application
    // provider.
    this.memberPresenterInjector = MemberManagerPresenterMembersInjector.create(application);

    // The manager presenter takes application directly and no MemberApi provider.
    this.memberPresenterProvider =
        MemberManagerPresenterFactory.create(memberPresenterInjector, application);

    this.managerMemberFragmentInjector =
        ManagerMemberFragment_MembersInjector.create(memberPresenterProvider);
  }

  @Override
  public void inject(MemberFragment fragment) {
    // Injects a MemberPresenter obtained from memberMainPresenterProvider into the fragment.
    memberFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ManagerMemberFragment fragment) {
    // Injects a MemberManagerPresenter obtained from memberPresenterProvider.
    managerMemberFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MemberMainComponent build() {
      // The only required input; without it build() throws IllegalStateException naming
      // ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberMainComponentImpl(this);
    }

    @Deprecated
    public Builder appModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null fails here with NullPointerException instead of later in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
