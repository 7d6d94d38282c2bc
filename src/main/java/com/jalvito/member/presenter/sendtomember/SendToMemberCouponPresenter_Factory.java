/*
 * Builds a SendToMemberCouponPresenter by passing the Application and MemberApi from their
 * providers to its constructor. It then runs the members injector on the new object so that the
 * @Inject application field is set too. sendCoupon needs that field later for its failure toast.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;

import com.jalvito.commondatalib.api2.MemberApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** @noinspection SpellCheckingInspection*/
public final class SendToMemberCouponPresenter_Factory
    implements Factory<SendToMemberCouponPresenter> {
  private final MembersInjector<SendToMemberCouponPresenter> membersInjector;
  private final Provider<Application> applicationProvider;
  private final Provider<MemberApi> repositoryProvider;

  public SendToMemberCouponPresenter_Factory(
      MembersInjector<SendToMemberCouponPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendToMemberCouponPresenter get() {
    // Construction comes first and field injection second. The Application thus reaches the
    // presenter both as a constructor argument and, through membersInjector, in the application
    // field.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SendToMemberCouponPresenter(applicationProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SendToMemberCouponPresenter> create(
      MembersInjector<SendToMemberCouponPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<MemberApi> repositoryProvider) {
    return new SendToMemberCouponPresenter_Factory(membersInjector, applicationProvider, repositoryProvider);
  }
}
