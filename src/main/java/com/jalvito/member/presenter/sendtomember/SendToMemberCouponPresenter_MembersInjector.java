/*
 * Fills the @Inject application field of an existing SendToMemberCouponPresenter from a Provider;
 * the factory runs this step right after construction.
 */
package com.jalvito.member.presenter.sendtomember;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/** @noinspection SpellCheckingInspection*/
public final class SendToMemberCouponPresenter_MembersInjector
    implements MembersInjector<SendToMemberCouponPresenter> {
  private final Provider<Application> applicationProvider;

  public SendToMemberCouponPresenter_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SendToMemberCouponPresenter> create(
      Provider<Application> applicationProvider) {
    return new SendToMemberCouponPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SendToMemberCouponPresenter instance) {
    // A null instance fails at once with a NullPointerException instead of silently injecting
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
