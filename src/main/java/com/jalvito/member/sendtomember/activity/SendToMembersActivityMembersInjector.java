/*
 * Dagger members injector that sets SendToMembersActivity's mPresenter from a provider. create
 * wraps one provider, and injectMembers must be called with a non-null activity before the
 * activity uses its presenter.
 */
package com.jalvito.member.sendtomember.activity;

import com.jalvito.member.presenter.sendtomember.SendToMemberCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendToMembersActivityMembersInjector implements MembersInjector<SendToMembersActivity> {
  private final Provider<SendToMemberCouponPresenter> presenterProvider;

  public SendToMembersActivityMembersInjector(Provider<SendToMemberCouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendToMembersActivity> create(Provider<SendToMemberCouponPresenter> presenterProvider) {
    return new SendToMembersActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendToMembersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scope decides whether two activities get
    // the same presenter.
    instance.mPresenter = presenterProvider.get();
  }
}
