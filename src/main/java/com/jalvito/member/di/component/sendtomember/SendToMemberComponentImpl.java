/*
 * Builds the object graph for the send-to-member activity and its two fragments. initialize() runs
 * once from the constructor. It makes one Application provider and one MemberApi provider (the
 * field named presenterInjector), and all three presenter chains share these two. Each chain pairs
 * a presenter members injector with a presenter factory. The activity gets a
 * SendToMemberCouponPresenter, STMFragment a SendToMemberPresenter, and STMSearchFragment a
 * SearchMemberPresenter. build() requires only an ApplicationComponent; the ActivityModule named
 * by the interface is accepted but not kept.
 */
package com.jalvito.member.di.component.sendtomember;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.api2.MemberApiFactory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.presenter.sendtomember.SearchMemberPresenter;
import com.jalvito.member.presenter.sendtomember.SearchMemberPresenter_Factory;
import com.jalvito.member.presenter.sendtomember.SearchMemberPresenter_MembersInjector;
import com.jalvito.member.presenter.sendtomember.SendToMemberCouponPresenter;
import com.jalvito.member.presenter.sendtomember.SendToMemberCouponPresenter_Factory;
import com.jalvito.member.presenter.sendtomember.SendToMemberCouponPresenter_MembersInjector;
import com.jalvito.member.presenter.sendtomember.SendToMemberPresenter;
import com.jalvito.member.presenter.sendtomember.SendToMemberPresenter_Factory;
import com.jalvito.member.presenter.sendtomember.SendToMemberPresenter_MembersInjector;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.member.sendtomember.activity.SendToMembersActivityMembersInjector;
import com.jalvito.member.sendtomember.fragment.STMFragment;
import com.jalvito.member.sendtomember.fragment.STMFragmentMembersInjector;
import com.jalvito.member.sendtomember.fragment.STMSearchFragment;
import com.jalvito.member.sendtomember.fragment.STMSearchFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendToMemberComponentImpl implements SendToMemberComponent {
  private Provider<Application> application;

  private MembersInjector<SendToMemberCouponPresenter> sendToMemberPresenterInjector;

  /**
   * Despite its name this is the MemberApi provider, passed to all three presenter factories
   * below.
   */
  private Provider<MemberApi> presenterInjector;

  private Provider<SendToMemberCouponPresenter> sendToMembersPresenterProvider;

  private MembersInjector<SendToMembersActivity> sendToMembersActivityInjector;

  private MembersInjector<SendToMemberPresenter> stmPresenterInjector;

  private Provider<SendToMemberPresenter> stmPresenterProvider;

  private MembersInjector<STMFragment> stmFragmentInjector;

  private MembersInjector<SearchMemberPresenter> stmSearchPresenterInjector;

  private Provider<SearchMemberPresenter> stmSearchPresenterProvider;

  private MembersInjector<STMSearchFragment> stmSearchFragmentInjector;

  private SendToMemberComponentImpl(Builder builder) {
    // Only checked with assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the ApplicationComponent afresh without caching. A null Application throws
    // NullPointerException with the message below.
    this.application =
        new Factory<Application>() {
          // Copied from the builder when this factory is constructed.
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

    // Fields are assigned in dependency order: every create() below reads providers set on earlier
    // lines, so moving a line up would pass null.
    this.sendToMemberPresenterInjector =
        SendToMemberCouponPresenter_MembersInjector.create(application);

    // Built once and shared; the three presenter providers all call into this same provider.
    this.presenterInjector = MemberApiFactory.create(MembersInjectors.noOp(), application);

    // The coupon presenter is built from its injector, application and the shared MemberApi
    // provider.
    this.sendToMembersPresenterProvider =
        SendToMemberCouponPresenter_Factory.create(
            sendToMemberPresenterInjector, application, presenterInjector);

    // The activity receives the coupon presenter, not SendToMemberPresenter.
    this.sendToMembersActivityInjector =
        SendToMembersActivityMembersInjector.create(sendToMembersPresenterProvider);

    // Second chain, for STMFragment; it reuses application and presenterInjector but has its own
    // members injector.
    this.stmPresenterInjector = SendToMemberPresenter_MembersInjector.create(application);

    this.stmPresenterProvider =
        SendToMemberPresenter_Factory.create(
            stmPresenterInjector, application, presenterInjector);

    // STMFragment receives a SendToMemberPresenter through stmPresenterProvider.
    this.stmFragmentInjector = STMFragmentMembersInjector.create(stmPresenterProvider);

    // Third chain, for the search fragment, again on the shared application and MemberApi
    // providers.
    this.stmSearchPresenterInjector =
        SearchMemberPresenter_MembersInjector.create(application);

    this.stmSearchPresenterProvider =
        SearchMemberPresenter_Factory.create(
            stmSearchPresenterInjector, application, presenterInjector);

    // STMSearchFragment receives a SearchMemberPresenter.
    this.stmSearchFragmentInjector =
        STMSearchFragmentMembersInjector.create(stmSearchPresenterProvider);
  }

  @Override
  public void inject(SendToMembersActivity activity) {
    // Fills the activity's members with a coupon presenter from sendToMembersPresenterProvider.
    sendToMembersActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(STMFragment fragment) {
    // Fills STMFragment through stmFragmentInjector.
    stmFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(STMSearchFragment fragment) {
    // Fills STMSearchFragment through stmSearchFragmentInjector.
    stmSearchFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SendToMemberComponent build() {
      // The only required input; if missing, build() throws IllegalStateException naming
      // ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SendToMemberComponentImpl(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only rejects null; the module is not stored, so build() neither needs nor uses it.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null fails here with NullPointerException, before build() is reached.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
